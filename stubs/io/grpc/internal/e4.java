// Stand-in for the CloudX SDK's task under a merged name (case 26): its owner (e) and the executor (b_3) it hands
// tasks to.
package io.grpc.internal;

import java.util.concurrent.Executor;

public class e4 {
    public static class Sink {
        public final Executor executor;

        public Sink(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable runnable) {
            executor.execute(runnable);
        }
    }

    public e4 e;
    public Sink b_3;
}
