// Stand-in for a shortened runnable of the CellRebel SDK: type 5 starts tracking with its context.
package androidx.webkit.internal;

import android.content.Context;

import com.cellrebel.sdk.workers.TrackingManager;

public final class f implements Runnable {

    public final Context context;

    public final int type;

    public f(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 5) {
            TrackingManager.startTracking(context);
        }
    }
}
