// Stand-in for the CellRebel SDK's thread pool: runs tasks on one background thread.
package com.cellrebel.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolProvider {

    public static final ThreadPoolProvider c = new ThreadPoolProvider();

    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    public void a(Runnable task) {
        pool.execute(task);
    }
}
