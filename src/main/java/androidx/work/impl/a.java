/*
 * Packages a target object, an argument and a boolean flag into a Runnable whose run passes them
 * to one of seven static calls, picked by type. Each branch casts target and argument to the types
 * its callee expects, so a type code that does not match the stored objects fails with
 * ClassCastException when run executes. The three constructors differ only in parameter order, and
 * all of them store the same four fields.
 */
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

/** Shared runnable; {@link #type} selects which call {@link #run()} makes. */
public final class a implements Runnable {
    public final Object argument;
    public final Object target;
    public final boolean flag;
    public final int type;

    public a(Object target, Object argument, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public a(boolean flag, Object target, Object argument, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Processor.b((Processor) this.target, (WorkGenerationalId) this.argument, this.flag);
                return;
            case 1:
                i0.a((i0) this.target, this.flag, (Runnable) this.argument);
                return;
            case 2:
                // Argument order follows each callee's signature, not the field order: here, as in
                // types 3 and 5, the flag comes first or in the middle.
                v2.m(this.flag, (MaxAdRevenueListener) this.target, (MaxAd) this.argument);
                return;
            case 3:
                v2.u(this.flag, (MaxAdRequestListener) this.target, (String) this.argument);
                return;
            case 4:
                Ei.a((Fi) this.target, (Yi) this.argument, this.flag);
                return;
            case 5:
                MRAIDView.m((MRAIDView) this.target, this.flag, (String) this.argument);
                return;
            // Any type outside 0 to 5 lands here.
            default:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) this.target, (String) this.argument, this.flag);
                return;
        }
    }

    public a(Object target, boolean flag, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }
}
