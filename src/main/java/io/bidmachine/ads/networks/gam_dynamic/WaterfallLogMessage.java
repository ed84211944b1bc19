package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.utils.lazy.b;

/**
 * The message is built only when get() is called. Types 0 to 2 map to fixed texts, and any other
 * value gives the success text. Each text is prefixed with controller.configId.
 */
public final class WaterfallLogMessage implements b {

    public final int type;
    public final WaterfallController controller;

    public WaterfallLogMessage(WaterfallController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return "(" + controller.configId + ") Fail to start loading waterfall";
            case 1:
                return "(" + controller.configId + ") Loading completed";
            case 2:
                return "(" + controller.configId + ") Request next waterfall";
            default:
                return "(" + controller.configId + ") onWaterfallRequestSuccess";
        }
    }
}
