// Stand-in for the Compose runtime's composable-lambda factory (shortened): runs the block under its key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.u;
import kotlin.jvm.functions.Function2;

public final class i {

    private i() {
    }

    public static Function2<Object, Object, Object> b(u composer, int key, Function2<Object, Object, Object> block) {
        return (c, changed) -> {
            ((u) c).Y(key);
            block.invoke(c, changed);
            ((u) c).r(false);
            return kotlin.Unit.INSTANCE;
        };
    }
}
