// Stand-in for Play Core's (hsdp) factory interface.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {

    /** Makes the object. */
    Object zza();
}
