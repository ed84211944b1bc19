// Stand-in for the BidMachine ad SDK's fullscreen ad (interstitial or rewarded): it loads and shows a network's
// UnifiedFullscreenAd, tells it when it was shown, and keeps the state its process callbacks report.
package io.bidmachine;

import io.bidmachine.unified.UnifiedFullscreenAd;
import io.bidmachine.utils.BidMachineError;

public class FullscreenAdProcess implements AdProcessCallback {
    public final ContextProvider contextProvider;
    public final UnifiedAdCallbackImpl callback = new UnifiedAdCallbackImpl(this);
    public UnifiedFullscreenAd unifiedAd;
    public volatile boolean loaded;
    public volatile boolean shown;
    public volatile BidMachineError loadError;
    public volatile BidMachineError showError;

    public FullscreenAdProcess(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void load(UnifiedFullscreenAd unifiedAd, NetworkAdUnit adUnit) {
        this.unifiedAd = unifiedAd;
        unifiedAd.load(contextProvider, callback, null, null, adUnit);
    }

    public void show() {
        unifiedAd.show(contextProvider, callback, new RendererConfiguration());
    }

    public void destroy() {
        unifiedAd.onDestroy();
    }

    @Override
    public void processLoadSuccess() {
        loaded = true;
    }

    @Override
    public void processLoadFail(BidMachineError error) {
        loadError = error;
    }

    @Override
    public void processShown() {
        shown = true;
        unifiedAd.onShown();
    }

    @Override
    public void processShowFail(BidMachineError error) {
        showError = error;
    }

    @Override
    public void processExpired() {
    }
}
