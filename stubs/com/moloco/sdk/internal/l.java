// Stand-in for the Moloco SDK's ad button content block (shortened): hands the ad state and
// whether the button is of the default type to the content.
package com.moloco.sdk.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s;
import kotlin.jvm.functions.c;
import kotlin.jvm.functions.p_2;

public final class l implements p_2 {

    private final s a;
    private final c b;
    private final boolean c;

    public l(s adState, c content, boolean defaultType) {
        a = adState;
        b = content;
        this.c = defaultType;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return b.invoke(a, c, null, null, null, null, null, null, null, composer, changed);
    }
}
