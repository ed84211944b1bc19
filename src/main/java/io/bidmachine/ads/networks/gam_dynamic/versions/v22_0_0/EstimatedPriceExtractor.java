package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import io.bidmachine.protobuf.Waterfall;

/** Ad Manager 22.0.0 keeps the price at the same field path as 21.0.0. */
public final class EstimatedPriceExtractor {

    public static Waterfall.Result.EstimatedPrice extract(Object root, String[] path) {
        return io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.EstimatedPriceExtractor.extract(root, path);
    }
}
