// Stand-in for the Moloco ad renderer's restart block (shortened): composes the ad button again
// with the same arguments.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class i implements Function2<Object, Object, Object> {

    private final s a;
    private final r b;
    private final Function11 c;
    private final Function11 d;
    private final Function11 e;
    private final int f;
    private final int g;

    public i(s adState, r adButton, Function11 defaultContent, Function11 enabledContent, Function11 disabledContent, int changed, int defaults) {
        a = adState;
        b = adButton;
        this.c = defaultContent;
        d = enabledContent;
        e = disabledContent;
        f = changed;
        g = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        kotlin.math.a.b(a, b, c, d, e, (o) composer, f | 1, g);
        return kotlin.Unit.INSTANCE;
    }
}
