// Stand-in for an InMobi SDK helper (shortened name): tells the listener the value and the outcome.
package com.inmobi.media;

public final class Ei {

    private Ei() {
    }

    public static void a(Fi listener, Yi value, boolean success) {
        listener.a(value, success);
    }
}
