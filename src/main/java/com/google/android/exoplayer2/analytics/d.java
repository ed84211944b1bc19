package com.google.android.exoplayer2.analytics;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallController;

/** Case 28: log text of a controller's restart with its reason. */
public final class d implements io.bidmachine.utils.lazy.b {

    public final int type;
    public final Object a;
    public final Object b;

    public d(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        return "(" + ((WaterfallController) a).configId + ") Restart waterfall: " + b;
    }
}
