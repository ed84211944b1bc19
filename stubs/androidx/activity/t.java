// Stand-in for a shortened androidx.activity runnable: case 8 hands a connectivity broadcast to media3's observer.
package androidx.activity;

import android.content.Context;
import androidx.appcompat.app.d0;

public final class t implements Runnable {

    private final int a;
    private final Object b;
    private final Object c;

    public t(int kind, Object target, Object argument) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public void run() {
        if (a == 8) {
            ((androidx.media3.common.util.t) ((d0) b).b_3).b((Context) c);
        }
    }
}
