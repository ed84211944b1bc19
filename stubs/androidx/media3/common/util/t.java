// Stand-in for media3's network type observer: reports the connectivity broadcast on its executor.
package androidx.media3.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.concurrent.Executor;

public class t {

    public final Executor a;
    public volatile int networkType;

    public t(Executor executor) {
        a = executor;
    }

    public void b(Context context) {
        networkType = typeOf(context);
    }

    /** 1 offline, 2 Wi-Fi, 8 any other connection. */
    public static int typeOf(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null || !info.isConnected() ? 1 : info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 8;
    }
}
