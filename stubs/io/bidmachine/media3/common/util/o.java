// Stand-in for the ad SDK's copy of media3's network type observer: reports the connectivity broadcast on its executor.
package io.bidmachine.media3.common.util;

import android.content.Context;
import java.util.concurrent.Executor;

public class o {

    public final Executor a_3;
    public volatile int networkType;

    public o(Executor executor) {
        a_3 = executor;
    }

    public void b(Context context) {
        networkType = androidx.media3.common.util.t.typeOf(context);
    }
}
