// Stand-in for the Moloco SDK's ad button content block (shortened): hands the ad state and
// whether the button is of the default type to the content.
package com.moloco.sdk.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class l implements Function2<Object, Object, Object> {

    private final s a;
    private final Function11 b;
    private final boolean c;

    public l(s adState, Function11 content, boolean defaultType) {
        a = adState;
        b = content;
        this.c = defaultType;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return b.invoke(a, c, null, null, null, null, null, null, null, composer, changed);
    }
}
