/*
 * Builds a loader's start or finish log text only when get is called, counting the loader's
 * results at that moment.
 */
package io.bidmachine.ads.networks.gam_dynamic;

/** Log text of a loader's start (type 0) and finish. */
public final class LoaderTask implements io.bidmachine.utils.lazy.b {

    public final WaterfallLoader loader;
    public final int type;

    public LoaderTask(WaterfallLoader loader, int type) {
        this.loader = loader;
        this.type = type;
    }

    @Override
    public Object get() {
        // Type 0 gives the start text and any other type the finish text, for example "(id) Finish
        // loading waterfall with 3 results".
        return "(" + loader.configId + ") " + (type == 0 ? "Start loading waterfall" : "Finish loading waterfall")
                + " with " + loader.resultUnits.size() + " results";
    }
}
