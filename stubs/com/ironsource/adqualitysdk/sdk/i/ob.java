// Stand-in for Glide's ActiveResources (merged under an ironSource name): weak references by key, dropped once
// their resource is collected.
package com.ironsource.adqualitysdk.sdk.i;

import com.bumptech.glide.load.engine.b;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ob {

    public final ReferenceQueue<Object> c_3 = new ReferenceQueue<>();

    public final Map<Object, b> active = new ConcurrentHashMap<>();

    public void a0(b ref) {
        active.remove(ref.key, ref);
    }
}
