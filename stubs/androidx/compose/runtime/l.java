// Stand-in for the Compose runtime's top-level helpers (shortened): state creation and effects.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class l {

    private l() {
    }

    public static l1 u(int value) {
        return new l1(value);
    }

    /** Runs the effect when key differs from the previous composition's (no coroutine scope is given). */
    public static void e(o composer, Object key, Function2<Object, Object, Object> effect) {
        if (((u) composer).f(key)) {
            effect.invoke(null, null);
        }
    }
}
