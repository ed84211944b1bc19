package androidx.work;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of two flag callbacks; {@link #a} selects which. */
public final class a implements Runnable {
    public final AtomicBoolean b;
    public final int a;

    public a(AtomicBoolean atomicBoolean, int i) {
        this.a = i;
        this.b = atomicBoolean;
    }

    @Override
    public final void run() {
        // Case 0 calls ListenableFutureKt.c and every other value calls WorkerKt.b. Both receive
        // the same flag.
        switch (this.a) {
            case 0:
                ListenableFutureKt.c(this.b);
                return;
            default:
                WorkerKt.b(this.b);
                return;
        }
    }
}
