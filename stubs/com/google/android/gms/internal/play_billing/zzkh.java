// Stand-in for Play Billing's log event message.
package com.google.android.gms.internal.play_billing;

public final class zzkh {
}
