// Stand-in for the player engine's network type observer entry (case 7).
package io.bidmachine.media3.common.util;

import java.lang.ref.WeakReference;

public class n {
    public interface Type {
        int b();
    }

    public WeakReference<Object> a;
    public Type c;
}
