package io.bidmachine.ads.networks.gam_dynamic;

import java.util.concurrent.atomic.AtomicBoolean;

/** One pass of a controller: whether any unit of it loaded. */
public final class WaterfallState {

    public final WaterfallController controller;
    public final AtomicBoolean adLoaded = new AtomicBoolean(false);

    public WaterfallState(WaterfallController controller) {
        this.controller = controller;
    }
}
