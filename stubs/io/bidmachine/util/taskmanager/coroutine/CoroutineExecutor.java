// Stand-in for the BidMachine ad SDK's background executor.
package io.bidmachine.util.taskmanager.coroutine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runnables run on cached, pooled daemon threads.
 */
public class CoroutineExecutor {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "CoroutineExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
