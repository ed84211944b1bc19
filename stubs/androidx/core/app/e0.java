// Stand-in for androidx.core's notification manager (shortened): posts through the platform's
// NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class e0 {

    private final NotificationManager a;

    public e0(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification notification) {
        a.notify(null, id, notification);
    }
}
