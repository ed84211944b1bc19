// Stand-in for the ad SDK's map-to-Struct helper (merged name).
package com.google.common.util.concurrent;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.util.Map;

public final class e {
    public static Struct.Builder N(Map<String, String> map) {
        Struct.Builder builder = Struct.newBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.putFields(entry.getKey(), Value.newBuilder().setStringValue(entry.getValue()).build());
        }
        return builder;
    }
}
