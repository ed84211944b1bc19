// Stand-in for WorkManager's WorkerKt: the cancel flag and the completer block of its futures.
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkerKt {

    private WorkerKt() {
    }

    public static void b(AtomicBoolean cancelled) {
        ListenableFutureKt.c(cancelled);
    }

    public static void a(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0<?> block) {
        ListenableFutureKt.a(cancelled, completer, block);
    }
}
