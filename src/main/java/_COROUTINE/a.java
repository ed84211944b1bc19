package _COROUTINE;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;

import com.lowlaglabs.sdk.data.task.ExecutingJobService;

/** Static helpers of the app: preference reads whose key is a string resource, and job scheduling. */
public final class a {

    private a() {
    }

    public static boolean m(Context context, int keyRes, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(keyRes), defaultValue);
    }

    public static String p(int keyRes, Context context, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyRes), defaultValue);
    }

    /** Schedules the measurement SDK's job service to run now with the string values of the bundle. */
    public static void b(Context context, Bundle bundle) {
        PersistableBundle extras = new PersistableBundle();
        for (String key : bundle.keySet()) {
            extras.putString(key, bundle.getString(key));
        }
        JobInfo job = new JobInfo.Builder(ExecutingJobService.yY, new ComponentName(context, ExecutingJobService.class))
                .setExtras(extras)
                .setOverrideDeadline(0L)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
