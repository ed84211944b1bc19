/*
 * Passes each outcome of a waterfall refresh request to the controller it was built with, each
 * outcome making exactly one call that moves the controller on.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BidMachineError;

/** Applies the refresh reply and starts the next pass; a failure or cancel restarts with backoff. */
public final class WaterfallRequestCallback
        implements io.bidmachine.core.NetworkRequest.Callback, io.bidmachine.core.NetworkRequest.CancelCallback {

    public final WaterfallController controller;

    public WaterfallRequestCallback(WaterfallController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        io.bidmachine.core.BidMachineLogger.b(controller.logger, new WaterfallLogMessage(controller, 3));
        // The configuration is applied before startLoading, so the new pass uses it; result must
        // be a Waterfall.Configuration or the cast throws.
        controller.applyConfiguration((Waterfall.Configuration) result);
        controller.startLoading();
    }

    @Override
    public void onFail(BidMachineError error) {
        // The reason includes the error's description, for example "Request next waterfall failed
        // (timeout)".
        controller.scheduleRestart("Request next waterfall failed (" + error.description + ")");
    }

    @Override
    public void onCanceled() {
        // Cancellation gives its own reason text but takes the same restart path as a failure.
        controller.scheduleRestart("Request next waterfall canceled");
    }
}
