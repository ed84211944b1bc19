// Stand-in for Google Ad Manager's response info of a filled request.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    public final String responseId = UUID.randomUUID().toString();
    public final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{ResponseId: " + responseId + ", AdUnitId: " + adUnitId + "}";
    }
}
