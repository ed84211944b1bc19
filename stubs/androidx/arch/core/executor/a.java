// Stand-in for a shortened executor of androidx.arch.core: runs each task on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class a implements Executor {

    public a(int type) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
