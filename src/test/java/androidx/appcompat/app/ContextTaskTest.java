/*
 * Robolectric tests that run ContextTask synchronously with different type numbers and check what
 * each number starts. Type 0 applies locales stored in a file, type 1 writes a profile on another
 * thread, and types 3 to 11 hand the application to several SDK start-ups before rescheduling
 * tasks through a service or a job. Asynchronous results are polled with await.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.LocaleManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.LocaleList;

import com.cellrebel.sdk.workers.TrackingManager;
import com.lowlaglabs.d3;
import com.lowlaglabs.sdk.data.task.ExecutingJobService;
import com.lowlaglabs.sdk.data.task.TaskSdkService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 200 times with 10 ms sleeps, about two seconds, then asserts once more, so a
     * condition that never turns true fails the test instead of passing silently.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void storedLocalesAreAppliedOnceAndTheHolderEnabled() throws Exception {
        // The stored tag has to exist before the task runs, because type 0 is expected to read it
        // and apply "th".
        Files.write(new File(app.getFilesDir(), androidx.core.app.g.FILE).toPath(), "th".getBytes());
        new i0(app);
        LocaleManager locales = app.getSystemService(LocaleManager.class);
        ComponentName holder = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");

        new ContextTask(app, 0).run();
        assertEquals("th", locales.getApplicationLocales().toLanguageTags());
        assertEquals(1, app.getPackageManager().getComponentEnabledSetting(holder));
        assertTrue(u.f_3);

        // Clearing the locales and running type 0 again checks that the stored tag is not applied
        // a second time.
        locales.setApplicationLocales(LocaleList.getEmptyLocaleList());
        new ContextTask(app, 0).run();
        assertTrue(locales.getApplicationLocales().isEmpty());
    }

    @Test
    public void profileIsWrittenOffTheCallingThread() throws Exception {
        File profile = new File(app.getFilesDir(), androidx.profileinstaller.c.FILE);
        new ContextTask(app, 1).run();
        await(profile::exists);
    }

    @Test
    public void sdkStartUpsGetTheContextAndTasksAreRescheduled() throws Exception {
        // Types 3 to 11 run in order on the test thread; only the TrackingManager start-up is
        // awaited, since it is expected to land asynchronously.
        for (int type = 3; type <= 11; type++) {
            new ContextTask(app, type).run();
        }
        assertSame(app, com.adjust.sdk.AdjustInstance.started);
        assertSame(app, com.speedchecker.android.sdk.SpeedcheckerSDK.started);
        assertSame(app, net.pubnative.lite.sdk.vpaid.utils.FileUtils.started);
        await(() -> TrackingManager.tracking == app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TaskSdkService.class.getName(), started.getComponent().getClassName());
        assertEquals("RESCHEDULE_TASKS", started.getStringExtra("EXECUTION_TYPE"));

        // With d3.p5.jobServiceEnabled set, type 5 is expected to leave a pending job carrying the
        // same RESCHEDULE_TASKS extra.
        d3.p5.jobServiceEnabled = true;
        new ContextTask(app, 5).run();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertEquals("RESCHEDULE_TASKS", jobs.getPendingJob(ExecutingJobService.yY).getExtras().getString("EXECUTION_TYPE"));
    }
}
