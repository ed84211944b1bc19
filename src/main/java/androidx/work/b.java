/*
 * Packs an AtomicBoolean, a future completer and a Function0 block into a Runnable that forwards
 * all three to one of two static helpers, chosen by type.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/** Runs one of two completer callbacks; {@link #type} selects which. */
public final class b implements Runnable {
    public final AtomicBoolean cancelled;
    public final int type;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0<?> block;

    public b(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0<?> block, int type) {
        this.type = type;
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ListenableFutureKt.a(this.cancelled, this.completer, this.block);
                return;
            }
            // Every type other than 0 lands here, and both branches pass the same three values in
            // the same order.
            default: {
                WorkerKt.a(this.cancelled, this.completer, this.block);
                return;
            }
        }
    }
}
