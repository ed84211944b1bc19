package io.bidmachine.ads.networks.gam_dynamic;

/**
 * The UnifiedAdProcess class is responsible for managing the ad process in a unified environment.
 * It extends the AdProcessCallbackBase class to notify about ad lifecycle events,
 * including loading, showing and errors.
 */
public final class UnifiedAdProcess extends AdProcessCallbackBase implements AdProcessListener {

    /**
     * Constructor for the UnifiedAdProcess class.
     *
     * @param callback      The callback instance used for notifying about ad interaction events.
     * @param fullScreenAd  The associated GamFullscreenAdapter instance.
     */
    public UnifiedAdProcess(io.bidmachine.unified.UnifiedAdListener callback, GamFullscreenAdapter fullScreenAd) {
        // callback becomes the processor for load, show and error notifications, so it must have
        // the type AdProcessCallbackBase casts to.
        super(callback);
    }
}
