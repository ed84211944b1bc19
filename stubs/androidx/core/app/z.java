// Stand-in for androidx.core's notification builder (shortened): builds a platform Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class z {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context a;
    private final String c;
    private t d;
    /** Title. */
    public CharSequence e;
    /** Text. */
    public CharSequence f;
    /** Tap intent. */
    public PendingIntent g;
    /** Priority. */
    public int k;
    /** Shows the post time. */
    public boolean n;
    /** Lock-screen visibility. */
    public int r;
    /** Icon, flags and delete intent. */
    public final Notification w = new Notification();

    public z(Context context, String channelId) {
        a = context;
        c = channelId;
        w.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void f(t style) {
        d = style;
    }

    public void d(int flag, boolean on) {
        w.flags = on ? (w.flags | flag) : (w.flags & ~flag);
    }

    /**
     * Unlike the library's builder, only the fields shown here reach the platform Notification;
     * the library also carries actions, extras, sound and more.
     */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a, c)
                .setSmallIcon(w.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setDeleteIntent(w.deleteIntent)
                .setPriority(k)
                .setShowWhen(n)
                .setWhen(w.when)
                .setVisibility(r);
        if (d != null) {
            builder.setStyle(d.a());
        }
        Notification notification = builder.build();
        notification.flags |= w.flags;
        return notification;
    }
}
