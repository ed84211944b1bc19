// Stand-in for the HyBid (PubNative) SDK's content info view (the default case).
package net.pubnative.lite.sdk.views;

public abstract class PNAPIContentInfoView {
    public abstract void closeLayout();
}
