/*
 * Serves a fullscreen ad to the unified ad flow by taking an ad already reserved in the network's
 * shared cache, rather than requesting one. load finds the reserved ad for the network ad unit and
 * checks that it is an interstitial (adType 0) or a rewarded ad (any other adType). On success it
 * links the ad to a new process object and reports load success; otherwise the error goes through
 * reportFailure. show must follow a successful load: it checks the activity, ad, state and
 * callback, then posts a job built from them via ThreadUtils.post. onDestroy drops the callback
 * and destroys the ad.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.UnifiedAdCallbackImpl;
import io.bidmachine.ads.networks.gam.LazyAdUnitMessage;
import io.bidmachine.core.BidMachineLogger;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.unified.UnifiedAdCallback;
import io.bidmachine.unified.UnifiedAdListener;
import io.bidmachine.unified.UnifiedAdapterParams;
import io.bidmachine.unified.UnifiedFullscreenAd;
import io.bidmachine.unified.UnifiedFullscreenAdParams;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.utils.BidMachineError;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GamFullscreenAdapter extends UnifiedFullscreenAd {

    public final AdNetwork              network;
    /**
     * Set only by a successful load and cleared by onDestroy; show, onShown and getExtras read it.
     */
    public GamDynamicActivityAd         loadedAd;
    /**
     * Process created by the latest load; once onDestroy sets it to null, show reports a null
     * listener.
     */
    public UnifiedAdProcess             callback;
    // Selects which kind of reserved ad is accepted on load
    public final int                    adType;

    public GamFullscreenAdapter(GamDynamicNetwork network, int adType) {
        this.adType = adType;
        this.network = network;
    }

    @Override
    public final void load(
            ContextProvider contextProvider,
            UnifiedAdCallback unifiedAdCallback,
            UnifiedMediationParams unifiedMediationParams,
            UnifiedAdapterParams unifiedAdapterParams,
            NetworkAdUnit adUnit
    ) {
        switch (adType) {
            case 0: {
                UnifiedAdListener listener = (UnifiedAdListener) unifiedAdCallback;
                UnifiedFullscreenAdParams fullscreenAdParams = (UnifiedFullscreenAdParams) unifiedMediationParams;
                UnifiedAdProcess adProcess = new UnifiedAdProcess(listener, this);
                callback = adProcess;

                GamDynamicNetwork gamNetwork = (GamDynamicNetwork) network;
                // A missing reservation is logged and reported with no ad to destroy.
                GamDynamicBaseAd reservedAd = gamNetwork.adUnitCache.findReserved(adUnit);
                if (reservedAd == null) {
                    BidMachineLogger.log(
                            gamNetwork.logger,
                            new LazyAdUnitMessage(adUnit, 4));
                    GamDynamicNetwork.reportFailure(
                            adProcess,
                            null,
                            BidMachineError.create("Can't find reserved InternalAd by NetworkAdUnit"));
                } else if (reservedAd instanceof GamDynamicInterstitialAd) {
                    // The ad keeps only a weak reference to the process, so the ad does not keep
                    // the process reachable.
                    reservedAd.processRef = new WeakReference<>(adProcess);
                    loadedAd = (GamDynamicInterstitialAd) reservedAd;
                    ((AdProcessCallback) ((UnifiedAdCallbackImpl) listener).processCallback).processLoadSuccess();
                } else {
                    // A reserved ad of the wrong kind is destroyed by reportFailure before the
                    // error is reported.
                    GamDynamicNetwork.reportFailure(
                            adProcess,
                            reservedAd,
                            BidMachineError.create("InternalAd object has an incompatible ad type"));
                }
                return;
            }
            // Any adType other than 0 takes this path and accepts only rewarded ads; apart from
            // that and the log message it matches case 0.
            default: {
                UnifiedAdListener listener = (UnifiedAdListener) unifiedAdCallback;
                UnifiedFullscreenAdParams fullscreenAdParams = (UnifiedFullscreenAdParams) unifiedMediationParams;
                UnifiedAdProcess adProcess = new UnifiedAdProcess(listener, this);
                callback = adProcess;

                GamDynamicNetwork gamNetwork = (GamDynamicNetwork) network;
                GamDynamicBaseAd reservedAd = gamNetwork.adUnitCache.findReserved(adUnit);
                if (reservedAd == null) {
                    BidMachineLogger.log(
                            gamNetwork.logger,
                            new LazyAdUnitMessage(adUnit, 6));
                    GamDynamicNetwork.reportFailure(
                            adProcess,
                            null,
                            BidMachineError.create("Can't find reserved InternalAd by NetworkAdUnit"));
                } else if (reservedAd instanceof GamDynamicRewardedAd) {
                    reservedAd.processRef = new WeakReference<>(adProcess);
                    loadedAd = (GamDynamicRewardedAd) reservedAd;
                    ((AdProcessCallback) ((UnifiedAdCallbackImpl) listener).processCallback).processLoadSuccess();
                } else {
                    GamDynamicNetwork.reportFailure(
                            adProcess,
                            reservedAd,
                            BidMachineError.create("InternalAd object has an incompatible ad type"));
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        callback = null;
        GamDynamicBaseAd ad = loadedAd;
        if (ad != null) {
            // Same destroy flag as reportFailure: true only for a nonzero state whose f.f value is
            // at least 4.
            int state = ad.state;
            boolean isSafeOperation = state != 0 && androidx.compose.animation.core.f.f(state) >= 4;
            ad.destroy(isSafeOperation);
            loadedAd = null;
        }
    }

    @Override
    public final void show(
            ContextProvider contextProvider,
            UnifiedAdListener processor,
            RendererConfiguration rendererConfiguration
    ) {
        // Checks run in this order; the first failure is reported through o0 and ends the call.
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            ((androidx.compose.runtime.tooling.b) processor).o0(BidMachineError.create("Activity is null"));
            return;
        }
        if (loadedAd == null) {
            ((androidx.compose.runtime.tooling.b) processor).o0(BidMachineError.create("Fullscreen object is null"));
            return;
        }
        // State 6 is reported as expired and state 3 is the only one that goes on; every other
        // state is reported as not loaded.
        if (loadedAd.state == 6) {
            ((androidx.compose.runtime.tooling.b) processor).o0(BidMachineError.create("Fullscreen object is expired"));
            return;
        }
        if (loadedAd.state == 3) {
            UnifiedAdProcess adProcess = callback;
            if (adProcess == null) {
                ((androidx.compose.runtime.tooling.b) processor).o0(BidMachineError.create("Fullscreen listener is null"));
                return;
            }
            // The show work is posted rather than run here, and it captures the current ad,
            // activity and process.
            ThreadUtils.post(new com.smaato.sdk.video.ad.c(loadedAd, activity, adProcess, 17));
        } else {
            ((androidx.compose.runtime.tooling.b) processor).o0(BidMachineError.create("Fullscreen object not loaded"));
        }
    }

    @Override
    public final void onShown() {
        GamDynamicBaseAd ad = loadedAd;
        if (ad != null) {
            ad.onShown();
        }
    }

    @Override
    public final Map getExtras() {
        // Returns the ad's extras map, or null before a successful load or after onDestroy.
        GamDynamicBaseAd ad = loadedAd;
        if (ad != null) {
            return ad.extras;
        }
        return null;
    }
}
