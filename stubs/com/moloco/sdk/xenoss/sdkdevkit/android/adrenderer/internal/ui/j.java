// Stand-in for the Moloco ad renderer's restart block (shortened): composes the renderer state
// content again with the same arguments.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.o;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class j implements Function2<Object, Object, Object> {

    private final StateFlow<?> a;
    private final Function0<?> b;
    private final Function1<Object, ?> c;
    private final Function11 d;
    private final boolean e;
    private final int f;

    public j(StateFlow<?> stateFlow, Function0<?> onShown, Function1<Object, ?> onError, Function11 content, boolean enabled, int changed) {
        a = stateFlow;
        b = onShown;
        this.c = onError;
        d = content;
        e = enabled;
        f = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        kotlin.math.a.c(a, b, c, d, e, (o) composer, f | 1);
        return kotlin.Unit.INSTANCE;
    }
}
