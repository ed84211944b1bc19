// Stand-in for the BidMachine ad SDK's GAM adapter's log text about a network ad unit.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.NetworkAdUnit;

public class LazyAdUnitMessage implements io.bidmachine.utils.lazy.b {
    public final NetworkAdUnit adUnit;
    public final int type;

    public LazyAdUnitMessage(NetworkAdUnit adUnit, int type) {
        this.adUnit = adUnit;
        this.type = type;
    }

    @Override
    public Object get() {
        return "Can't find reserved ad (adUnitId - " + adUnit.getAdUnitId() + ")";
    }
}
