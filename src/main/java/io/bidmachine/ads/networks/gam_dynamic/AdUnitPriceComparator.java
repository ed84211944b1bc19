/*
 * Sorts waterfall ad units by price, highest first.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

import java.util.Comparator;

/** Orders ad units highest price first. */
public final class AdUnitPriceComparator implements Comparator<Waterfall.Configuration.AdUnit> {

    public final int type;

    public AdUnitPriceComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Waterfall.Configuration.AdUnit a, Waterfall.Configuration.AdUnit b) {
        // The arguments are swapped: for prices 2.0 and 1.5 the result is negative, so the 2.0
        // unit comes first.
        return Double.compare(b.getPrice(), a.getPrice());
    }
}
