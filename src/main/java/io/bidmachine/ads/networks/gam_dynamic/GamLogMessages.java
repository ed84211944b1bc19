/*
 * Builds log text for an ad unit, such as "adUnitId - X, price - 1.5", and for an estimated price,
 * where a null price gives "estimated price - null" instead of failing.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public abstract class GamLogMessages {

    public static String describeAdUnit(Waterfall.Configuration.AdUnit adUnit) {
        return "adUnitId - " + adUnit.getAdUnitId() + ", price - " + adUnit.getPrice();
    }

    public static String describePrice(Waterfall.Result.EstimatedPrice price) {
        if (price == null) {
            return "estimated price - null";
        }

        return "estimated price - " + price.getValue().getValue() +
                " " + price.getCurrency().getValue() +
                ", precision - " + price.getPrecision().getValue();
    }
}
