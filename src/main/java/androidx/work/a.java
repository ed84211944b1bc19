/*
 * Adapts a shared AtomicBoolean into a Runnable that hands it to one of two static helpers, chosen
 * by type.
 */
package androidx.work;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of two flag callbacks; {@link #type} selects which. */
public final class a implements Runnable {
    public final AtomicBoolean cancelled;
    public final int type;

    public a(AtomicBoolean cancelled, int type) {
        this.type = type;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ListenableFutureKt.c(this.cancelled);
                return;
            // Any type other than 0 takes this branch.
            default:
                WorkerKt.b(this.cancelled);
                return;
        }
    }
}
