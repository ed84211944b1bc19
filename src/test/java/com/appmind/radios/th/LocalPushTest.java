package com.appmind.radios.th;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import com.appmind.countryradios.localpushes.LocalPushNotificationReceiver;
import com.appmind.countryradios.localpushes.spec.LocalPushSpec;
import com.appmind.countryradios.screens.splash.SplashActivity;
import com.garlano.ituner.AppContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.math.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

/** Job 3 of kotlin.math.a: the local push notification. */
@RunWith(KotlinSandboxRunner.class)
public class LocalPushTest {

    private final AppContext context = (AppContext) RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Test
    public void postsBigTextNotificationWithTapAndDeleteIntents() {
        Uri link = Uri.parse("app://station/7");
        a.G(context, new LocalPushSpec(5, "news"), "Title", "Summary", link, 3, 2, "Raw");
        Notification notification = shadowOf(manager).getNotification(5 + 24832);
        assertEquals("CID_SUGGESTIONS", notification.getChannelId());
        assertEquals(2131231731, notification.getSmallIcon().getResId());
        assertEquals(R.drawable.ic_notification, 2131231731);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Summary", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Summary", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        Intent open = tap.getSavedIntent();
        assertTrue(tap.isActivityIntent());
        assertEquals(5 + 25088, tap.getRequestCode());
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(link, open.getData());
        assertEquals("local_push", open.getStringExtra("local_push_feature"));
        assertEquals("days=3,offset=2", open.getStringExtra("local_push_schedule"));

        ShadowPendingIntent delete = shadowOf(notification.deleteIntent);
        Intent dismiss = delete.getSavedIntent();
        assertTrue(delete.isBroadcastIntent());
        assertEquals(5 + 25344, delete.getRequestCode());
        assertEquals(LocalPushNotificationReceiver.class.getName(), dismiss.getComponent().getClassName());
        assertEquals("news", dismiss.getStringExtra("local_push_category"));
        assertEquals("days=3,offset=2", dismiss.getStringExtra("local_push_schedule"));
        assertEquals("Raw", dismiss.getStringExtra("local_push_raw_title"));

        a.G(context, new LocalPushSpec(6, "music"), "", "Only summary", null, 0, 0, "");
        Notification untitled = shadowOf(manager).getNotification(6 + 24832);
        assertNull(untitled.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(shadowOf(untitled.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void failureIsReportedAndNothingIsPosted() {
        int before = FirebaseCrashlytics.getInstance().recorded.size();
        a.G(new AppContext(), new LocalPushSpec(5, "news"), "Title", "Summary", null, 1, 0, "Raw");
        assertEquals(before + 1, FirebaseCrashlytics.getInstance().recorded.size());
        assertFalse(shadowOf(manager).getAllNotifications().iterator().hasNext());
    }
}
