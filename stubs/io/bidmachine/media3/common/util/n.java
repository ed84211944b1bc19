// Stand-in for the player engine's network type observer entry (case 7): the listener, held weakly, and the
// observer that knows the current network type.
package io.bidmachine.media3.common.util;

import java.lang.ref.WeakReference;

public class n {
    /** Keeps the network type that the connectivity broadcasts last gave. */
    public static class Observer {
        public volatile int networkType;

        public int b() {
            return networkType;
        }
    }

    public final WeakReference<Object> a;
    public final Observer c;

    public n(Object listener, Observer observer) {
        this.a = new WeakReference<>(listener);
        this.c = observer;
    }
}
