// Stand-in for androidx.media's MediaBrowserServiceCompat connection record: its service and its client callbacks.
package androidx.media;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class g {

    /** The browser service, with its connections by client binder. */
    public static class Service {
        public final Map<IBinder, g> e_3 = new HashMap<>();
    }

    /** The client's callbacks, with the messenger they answer on. */
    public static class Callbacks {
        public Object b_3;
    }

    public final Service g;

    public final Callbacks d;

    public g(Service g, Callbacks d) {
        this.g = g;
        this.d = d;
    }
}
