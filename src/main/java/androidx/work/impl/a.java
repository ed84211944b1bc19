package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.i0;
import com.applovin.impl.v2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Ei;
import com.inmobi.media.Fi;
import com.inmobi.media.Yi;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

/** Shared runnable; {@link #a} selects which call {@link #run()} makes. */
public final class a implements Runnable {
    public final Object d;
    public final Object c;
    public final boolean b;
    public final int a;

    /**
     * The three constructors differ only in parameter order and fill the same four fields. Callers
     * may place the flag first, second or third.
     */
    public a(Object target, Object argument, boolean flag, int i) {
        this.a = i;
        this.c = target;
        this.d = argument;
        this.b = flag;
    }

    public a(boolean flag, Object target, Object argument, int i) {
        this.a = i;
        this.b = flag;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        // Cases 0 to 5 each call one fixed method. Any other selector goes to
        // HyBidAdvertisingId.a, and the flag is passed unchanged to every target.
        switch (this.a) {
            case 0:
                Processor.b((Processor) this.c, (WorkGenerationalId) this.d, this.b);
                return;
            case 1:
                i0.a((i0) this.c, this.b, (Runnable) this.d);
                return;
            case 2:
                v2.m(this.b, (MaxAdRevenueListener) this.c, (MaxAd) this.d);
                return;
            case 3:
                v2.u(this.b, (MaxAdRequestListener) this.c, (String) this.d);
                return;
            case 4:
                Ei.a((Fi) this.c, (Yi) this.d, this.b);
                return;
            case 5:
                MRAIDView.m((MRAIDView) this.c, this.b, (String) this.d);
                return;
            default:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) this.c, (String) this.d, this.b);
                return;
        }
    }

    public a(Object target, boolean flag, Object argument, int i) {
        this.a = i;
        this.c = target;
        this.b = flag;
        this.d = argument;
    }
}
