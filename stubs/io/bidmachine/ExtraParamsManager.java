// Stand-in for the BidMachine ad SDK's extra parameters; the private ones go out as a Struct.
package io.bidmachine;

import android.content.Context;

import com.google.protobuf.Struct;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    public final Map<String, String> privateParams = new ConcurrentHashMap<>();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public Struct getPrivateStruct(Context context) {
        return privateParams.isEmpty() ? null : com.google.common.util.concurrent.e.N(privateParams).build();
    }
}
