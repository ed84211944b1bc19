// Stand-in for WorkManager's OperationKt: runs an operation's block and reports its state.
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.m0;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class OperationKt {

    private OperationKt() {
    }

    public static Object a(Executor executor, Tracer tracer, String label, Function0<?> block, m0 state, CallbackToFutureAdapter.Completer completer) {
        executor.execute(() -> run(tracer, label, block, state, completer));
        return label;
    }

    public static void b(Tracer tracer, String label, Function0<?> block, m0 state, androidx.concurrent.futures.k future) {
        run(tracer, label, block, state, future);
    }

    private static void run(Tracer tracer, String label, Function0<?> block, m0 state, CallbackToFutureAdapter.Completer completer) {
        tracer.a(label);
        try {
            block.invoke();
            // Sets a plain string and, on failure, the bare throwable, where WorkManager posts
            // Operation.SUCCESS or an Operation.State.FAILURE wrapping the throwable.
            state.a = "SUCCESS";
            completer.set(state.a);
        } catch (Throwable t) {
            state.a = t;
            completer.setException(t);
        } finally {
            tracer.b();
        }
    }
}
