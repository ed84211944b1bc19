/*
 * Runs delayed tasks on a fixed-size scheduled thread pool that each instance creates in its
 * constructor.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolScheduler implements WaterfallScheduler {

    /**
     * Takes availableProcessors minus one and clamps it to the range 2 to 4. For example, 8 cores
     * give 7, which is capped to 4, and 2 cores give 1, which is raised to 2.
     */
    public static final int threadCount = Math.max(2,
                                                   Math.min(Runtime.getRuntime().availableProcessors() -
                                                                    1,
                                                            4
                                                   ));

    public final ScheduledExecutorService executor;

    public ThreadPoolScheduler() {
        executor = Executors.newScheduledThreadPool(threadCount);
    }

    public final boolean schedule(long delayMs,
                                  @NonNull Runnable block) {
        // Returns false instead of throwing when scheduling fails, for example if the executor
        // rejects the task. A true result only means the task was accepted, not that it ran.
        try {
            executor.schedule(block,
                              delayMs,
                              TimeUnit.MILLISECONDS
            );
            return true;
        } catch (Throwable t) {
            io.bidmachine.core.a.i(t);
            return false;
        }
    }
}
