// Stand-in for Guava's shortened helpers: ASCII upper case, and the argument check whose %s takes the value.
package com.google.common.base;

import java.util.Locale;

public final class b {

    private b() {
    }

    public static String x(String s) {
        return s.toUpperCase(Locale.ROOT);
    }

    public static void c(long value, String template, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
