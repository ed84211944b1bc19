// Stand-in for the HyBid (PubNative) SDK's location manager (case 27).
package net.pubnative.lite.sdk.location;

public abstract class HyBidLocationManager {
    public abstract void stopLocationUpdates();
}
