// Stand-in for WorkManager's ListenableFutureKt: the cancel flag and the completer block of its futures.
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenableFutureKt {

    private ListenableFutureKt() {
    }

    public static void c(AtomicBoolean cancelled) {
        cancelled.set(true);
    }

    public static void a(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0<?> block) {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
