/*
 * Builds the text for a waterfall restart when get is called, from the controller's config id and
 * the reason.
 */
package com.google.android.exoplayer2.analytics;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallController;

/** Case 28: log text of a controller's restart with its reason. */
public final class d implements io.bidmachine.utils.lazy.b {

    public final int type;
    public final Object controller;
    public final Object reason;

    public d(int type, Object controller, Object reason) {
        this.type = type;
        this.controller = controller;
        this.reason = reason;
    }

    @Override
    public Object get() {
        // The reason is joined by string concatenation, so a null reason prints as "null";
        // controller must be a WaterfallController.
        return "(" + ((WaterfallController) controller).configId + ") Restart waterfall: " + reason;
    }
}
