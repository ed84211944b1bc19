// Stand-in for the HyBid SDK's advertising id lookup: hands the id to its listener.
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {

    private HyBidAdvertisingId() {
    }

    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, boolean limitTracking);
    }

    public static void a(Listener listener, String advertisingId, boolean limitTracking) {
        listener.onHyBidAdvertisingIdFinish(advertisingId, limitTracking);
    }
}
