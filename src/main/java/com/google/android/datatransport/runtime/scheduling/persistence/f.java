package com.google.android.datatransport.runtime.scheduling.persistence;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallController;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;

/** Log texts of the waterfall's delays: a pass (type 1, controller) and the next unit (type 2, loader). */
public final class f implements io.bidmachine.utils.lazy.b {

    public final Object a;
    public final long b;
    public final int type;

    public f(Object a, long b, int type) {
        this.a = a;
        this.b = b;
        this.type = type;
    }

    @Override
    public Object get() {
        if (type == 1) {
            return "(" + ((WaterfallController) a).configId + ") Start loading waterfall in " + b + " ms";
        }
        return "(" + ((WaterfallLoader) a).configId + ") Load next ad unit in " + b + " ms";
    }
}
