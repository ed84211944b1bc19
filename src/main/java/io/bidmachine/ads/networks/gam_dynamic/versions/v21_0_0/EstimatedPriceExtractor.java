package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import com.google.android.gms.ads.AdValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;

import io.bidmachine.protobuf.Waterfall;

import java.lang.reflect.Field;

/**
 * Reads the estimated price that Ad Manager 21.0.0 keeps inside the ad view, by walking the given
 * field names from the view; null when a field along the path is missing or the value is no number.
 * Also converts the price of a paid event, for the banners and the full-screen ads of every version.
 */
public final class EstimatedPriceExtractor {

    public static Waterfall.Result.EstimatedPrice extract(Object root, String[] path) {
        Object value = root;
        for (String name : path) {
            if (value == null) return null;
            Field field = null;
            for (Class<?> type = value.getClass(); type != null && field == null; type = type.getSuperclass()) {
                try {
                    field = type.getDeclaredField(name);
                } catch (NoSuchFieldException ignored) {
                    // Look in the superclass
                }
            }
            if (field == null) return null;
            try {
                field.setAccessible(true);
                value = field.get(value);
            } catch (Exception e) {
                return null;
            }
        }
        if (!(value instanceof Number)) return null;
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.of(((Number) value).doubleValue()))
                .build();
    }

    /** The price of an Ad Manager paid event: its value in micros, currency and precision. */
    public static Waterfall.Result.EstimatedPrice fromPaidEvent(AdValue value) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.of(value.getValueMicros() / 1_000_000d))
                .setCurrency(StringValue.of(value.getCurrencyCode()))
                .setPrecision(Int32Value.of(value.getPrecisionType()))
                .build();
    }
}
