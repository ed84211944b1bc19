// Stand-in for ktor's decodeParameters (the shrinker merged it under a Glide name).
package com.bumptech.glide;

import io.ktor.http.a;
import io.ktor.http.d0;
import io.ktor.util.k;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class d {

    private d() {
    }

    /** The decoded values of an encoded builder. */
    public static Object m(d0 encoded) {
        Map<String, List<String>> decoded = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : encoded.e()) {
            List<String> values = decoded.computeIfAbsent(a.d(0, 0, 15, entry.getKey()), n -> new ArrayList<>());
            for (String value : entry.getValue()) {
                values.add(a.d(0, 0, 11, value));
            }
        }
        return new k(decoded);
    }
}
