// Stand-in for the Moloco ad renderer's state effect (shortened). Its body belongs to the ad SDK
// and is not rebuilt: it holds the state and counter it is keyed on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.l1;
import kotlin.jvm.functions.Function2;

public final class n implements Function2<Object, Object, Object> {

    public final l1 a;
    public final l1 b;

    public n(l1 state, l1 counter, Object continuation, int unused) {
        a = state;
        b = counter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
