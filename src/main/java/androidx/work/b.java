package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/** Runs one of two completer callbacks; {@link #a} selects which. */
public final class b implements Runnable {
    public final AtomicBoolean b;
    public final int a;
    public final CallbackToFutureAdapter.Completer c;
    public final Function0<?> d;

    /**
     * The selector is the last constructor argument but is stored first.
     */
    public b(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0<?> block, int i) {
        this.a = i;
        this.b = atomicBoolean;
        this.c = completer;
        this.d = block;
    }

    @Override
    public final void run() {
        // Only 0 selects ListenableFutureKt.a; any other value calls WorkerKt.a. Both get the same
        // flag, completer and block.
        switch (this.a) {
            case 0: {
                CallbackToFutureAdapter.Completer completer = this.c;
                Function0<?> block = this.d;
                ListenableFutureKt.a(this.b, completer, block);
                return;
            }
            default: {
                CallbackToFutureAdapter.Completer completer = this.c;
                Function0<?> block = this.d;
                WorkerKt.a(this.b, completer, block);
                return;
            }
        }
    }
}
