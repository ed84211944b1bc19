// Stand-in for androidx.core's big-text notification style (shortened).
package androidx.core.app;

import android.app.Notification;

public final class t {

    public CharSequence c;

    public t(int unused, boolean unusedFlag) {
    }

    Notification.Style a() {
        return new Notification.BigTextStyle().bigText(c);
    }
}
