// Stand-in for the BidMachine ad SDK's expiration timer: tells the listener once the time has run out.
package io.bidmachine;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ExpirationHandler");
        thread.setDaemon(true);
        return thread;
    });

    private final long expirationTimeMs;
    private final Listener listener;
    private ScheduledFuture<?> future;

    /** A time of 0 never expires. */
    public ExpirationHandler(long expirationTimeMs, Listener listener) {
        this.expirationTimeMs = expirationTimeMs;
        this.listener = listener;
    }

    public synchronized void start() {
        stop();
        if (expirationTimeMs > 0) {
            future = TIMER.schedule(listener::onExpired, expirationTimeMs, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stop() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
