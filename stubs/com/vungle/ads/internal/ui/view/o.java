// Stand-in for a Vungle SDK web view client (shortened name).
package com.vungle.ads.internal.ui.view;

public class o {
}
