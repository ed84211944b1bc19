// Stand-in for Google Ad Manager's ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }
}
