package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdProcessCallback;

/**
 * The AdProcessCallbackBase class serves as a base implementation for handling ad lifecycle events. It is an abstract class that implements
 * the AdProcessListener interface. This class provides concrete implementations for notifying an associated UnifiedAdCallback about
 * various ad events: loading, showing and errors.
 *
 * <p>This class serves as a foundational class for other classes that implement the AdProcessListener interface. These extended classes
 * should provide contextual information about the specific type of ad they are handling.</p>
 */
public abstract class AdProcessCallbackBase implements AdProcessListener {

    /**
     * Every notification casts this object, so it must be of the type the methods cast to;
     * otherwise each call throws ClassCastException.
     */
    public final io.bidmachine.unified.UnifiedAdCallback processor;

    /**
     * Constructor to initialize the AdProcessCallbackBase.
     *
     * @param processor The UnifiedAdCallback instance that will be notified about the various ad lifecycle events.
     */
    public AdProcessCallbackBase(io.bidmachine.unified.UnifiedAdCallback processor) {
        this.processor = processor;
    }

    public final void notifyLoaded() {
        ((androidx.compose.runtime.tooling.b) processor).l0();
    }

    public final void notifyError(io.bidmachine.utils.BidMachineError bidMachineError) {
        ((androidx.compose.runtime.tooling.b) processor).o0(bidMachineError);
    }

    /**
     * Unlike the other two, this reports the show to an AdProcessCallback held by processor.
     */
    public final void notifyShown() {
        ((AdProcessCallback) ((androidx.compose.runtime.tooling.b) processor).b_3).processShown();
    }
}
