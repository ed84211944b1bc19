// Stand-in for the HyBid (PubNative) SDK's pending request (case 28).
package net.pubnative.lite.sdk.network;

public class PendingRequest {
    public int attempts;
}
