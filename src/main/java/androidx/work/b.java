package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of two completer callbacks; {@link #type} selects which. */
public final class b implements Runnable {
    public final AtomicBoolean cancelled;
    public final int type;
    public final CallbackToFutureAdapter.Completer completer;
    public final kotlin.jvm.functions.a d;

    /**
     * The selector is the last constructor argument but is stored first.
     */
    public b(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, kotlin.jvm.functions.a block, int i) {
        this.type = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.d = block;
    }

    @Override
    public final void run() {
        // Only 0 selects ListenableFutureKt.a; any other value calls WorkerKt.a. Both get the same
        // flag, completer and block.
        switch (this.type) {
            case 0: {
                kotlin.jvm.functions.a block = this.d;
                ListenableFutureKt.a(this.cancelled, this.completer, block);
                return;
            }
            default: {
                kotlin.jvm.functions.a block = this.d;
                WorkerKt.a(this.cancelled, this.completer, block);
                return;
            }
        }
    }
}
