// Stand-in for Guava's ASCII helper.
package com.google.common.base;

import java.util.Locale;

public final class b {
    public static String x(String s) {
        return s.toUpperCase(Locale.ROOT);
    }
}
