// Stand-in for the Moloco ad renderer's restart block (shortened): composes the renderer state
// content again with the same arguments.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.o;
import kotlin.jvm.functions.c;
import kotlin.jvm.functions.l;
import kotlin.jvm.functions.p_2;
import kotlinx.coroutines.flow.s1;

public final class j implements p_2 {

    private final s1 a;
    private final kotlin.jvm.functions.a b;
    private final l c;
    private final c d;
    private final boolean e;
    private final int f;

    public j(s1 stateFlow, kotlin.jvm.functions.a onShown, l onError, c content, boolean enabled, int changed) {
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
