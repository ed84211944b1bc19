// Stand-in for a shortened argument check of the Facebook SDK: refuses negative sizes.
package com.facebook.internal;

public final class n0 {

    private n0() {
    }

    public static void h(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Expected a non-negative value: " + value);
        }
    }
}
