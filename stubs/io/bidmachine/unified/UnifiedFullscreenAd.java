// Stand-in for the BidMachine ad SDK's fullscreen ad base that the SDK drives.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.Map;

/**
 * Declares only abstract lifecycle methods that each ad subclass implements.
 */
public abstract class UnifiedFullscreenAd {
    public abstract void load(ContextProvider contextProvider, UnifiedAdCallback callback, UnifiedMediationParams mediationParams,
                              UnifiedAdapterParams adapterParams, NetworkAdUnit adUnit);

    public abstract void show(ContextProvider contextProvider, UnifiedAdListener listener, RendererConfiguration configuration);

    public abstract void onShown();

    public abstract void onDestroy();

    public abstract Map getExtras();
}
