/*
 * Builds the log text for one of two waterfall delays only when get is called, with the type
 * choosing which one.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallController;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;

/** Log texts of the waterfall's delays: a pass (type 1, controller) and the next unit (type 2, loader). */
public final class f implements io.bidmachine.utils.lazy.b {

    public final Object owner;
    public final long delayMs;
    public final int type;

    public f(Object owner, long delayMs, int type) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.type = type;
    }

    /**
     * Type 1 casts owner to WaterfallController and any other type casts it to WaterfallLoader, so
     * an owner of the wrong class throws ClassCastException.
     */
    @Override
    public Object get() {
        if (type == 1) {
            // For example, configId abc and delayMs 500 give "(abc) Start loading waterfall in 500
            // ms".
            return "(" + ((WaterfallController) owner).configId + ") Start loading waterfall in " + delayMs + " ms";
        }
        return "(" + ((WaterfallLoader) owner).configId + ") Load next ad unit in " + delayMs + " ms";
    }
}
