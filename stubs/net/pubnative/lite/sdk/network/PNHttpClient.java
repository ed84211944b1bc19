// Stand-in for the HyBid (PubNative) SDK's HTTP client (case 28): a retries a pending request, counted on the
// request; the SDK and its server are not rebuilt.
package net.pubnative.lite.sdk.network;

public final class PNHttpClient {
    public static void a(PendingRequest request) {
        request.attempts++;
    }
}
