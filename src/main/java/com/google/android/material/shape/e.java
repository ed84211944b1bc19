package com.google.android.material.shape;

/** The app's banner refresh setting. */
public final class e {

    /** Milliseconds between banner refreshes. */
    public static volatile long a = 60_000L;

    private e() {
    }

    public static long n() {
        return a;
    }
}
