// Stand-in for Guava's argument check (shortened): the template's %s takes the value.
package com.google.common.base;

public final class b {

    private b() {
    }

    public static void c(long value, String template, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
