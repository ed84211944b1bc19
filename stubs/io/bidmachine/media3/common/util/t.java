// Stand-in for the player engine's handler wrapper and listener set under one merged name (cases 10, 12): it posts
// to its looper, and queued events reach its listeners when flushed.
package io.bidmachine.media3.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class t {
    public interface Listener {
        void onEvent(int eventType, Object event);
    }

    public final Handler handler;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public t(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void c(Runnable runnable) {
        handler.post(runnable);
    }

    public synchronized void queueEvent(int eventType, Object event) {
        queued.add(() -> {
            for (Listener listener : listeners) {
                listener.onEvent(eventType, event);
            }
        });
    }

    public synchronized void e() {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }
}
