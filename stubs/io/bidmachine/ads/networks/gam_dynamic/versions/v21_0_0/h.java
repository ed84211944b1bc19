// Stand-in for a shortened runnable of the ad SDK: case 22 hands a connectivity broadcast to its media3 copy's observer.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import android.content.Context;
import androidx.appcompat.app.d0;

public final class h implements Runnable {

    private final int a;
    private final Object b;
    private final Object c;

    public h(int kind, Object target, Object argument) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public void run() {
        if (a == 22) {
            ((io.bidmachine.media3.common.util.o) ((d0) b).b_3).b((Context) c);
        }
    }
}
