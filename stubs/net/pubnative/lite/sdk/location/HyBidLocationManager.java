// Stand-in for the HyBid (PubNative) SDK's location manager (case 27): it keeps whether it listens for updates.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public volatile boolean listening = true;

    public void stopLocationUpdates() {
        listening = false;
    }
}
