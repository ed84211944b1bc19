// Stand-in for the Digital Turbine Ignite event emitter: hands each event to the listener.
package com.digitalturbine.ignite.authenticator.events;

import java.util.function.BiConsumer;

public final class a {

    public static volatile BiConsumer<c, Object> listener;

    private a() {
    }

    public static void b(c event, Object details) {
        BiConsumer<c, Object> target = listener;
        if (target != null) {
            target.accept(event, details);
        }
    }
}
