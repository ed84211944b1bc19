// Stand-in for the HyBid (PubNative) SDK's content info view (the default case): it keeps whether its layout is open.
package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {
    public boolean open = true;

    public void closeLayout() {
        open = false;
    }
}
