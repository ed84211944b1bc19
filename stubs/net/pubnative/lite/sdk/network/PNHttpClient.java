// Stand-in for the HyBid (PubNative) SDK's HTTP client (case 28); the SDK is not rebuilt.
package net.pubnative.lite.sdk.network;

public final class PNHttpClient {
    public static void a(PendingRequest request) {
    }
}
