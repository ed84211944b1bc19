// Stand-in for appcompat's context runnable (shortened name) until ContextTask joins: ContextTask(context, 4) is the same call.
package androidx.appcompat.app;

import android.content.Context;

public final class p_2 implements Runnable {
    public final Context a;
    public final int b;

    public p_2(Context context, int type) {
        this.a = context;
        this.b = type;
    }

    @Override
    public void run() {
    }
}
