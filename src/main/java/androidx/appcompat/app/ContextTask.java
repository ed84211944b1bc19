/*
 * Runs one of several startup actions on the same Context, chosen by the type given at
 * construction. Type 0 may apply locales on Android 13 and later, and every type 0 run then sets
 * u.f_3. Type 1 starts a one-thread executor that runs a type 2 task off the calling thread. Types
 * 3 to 10 each make one static call, with type 5 also choosing between two ways to hand on a task
 * bundle. Every other value, negative ones included, takes the default call.
 */
package androidx.appcompat.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.adjust.sdk.AdjustInstance;
import com.cellrebel.sdk.networking.beans.response.Settings;
import com.cellrebel.sdk.utils.ThreadPoolProvider;
import com.cellrebel.sdk.workers.TrackingManager;
import com.lowlaglabs.d3;
import com.lowlaglabs.s6;
import com.lowlaglabs.sdk.data.task.ExecutingJobService;
import com.lowlaglabs.sdk.data.task.TaskSdkService;
import com.magnite.sdk.internal.vd;
import com.pubmatic.sdk.common.utility.POBSharedPreferenceUtil;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.speedchecker.android.sdk.SpeedcheckerSDK;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.utils.SoundUtils;
import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

public final class ContextTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 10 have their own case and every other value takes
     * the default.
     */
    public final int type;

    /**
     * Passed to whichever action runs; type 1 hands it on to the type 2 task it creates.
     */
    public final Context context;

    public ContextTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null unless type 0 reaches the locale lookup, and every path there assigns it
        // before it is read.
        androidx.core.os.f locales = null;
        Context context = this.context;
        switch (this.type) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                // Below TIRAMISU the whole locale block is skipped, but u.f_3 is still set.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();
                    // Enabling the component at the end makes this block run only until it has
                    // succeeded once.
                    if (packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
                            locales = u.c_3;
                            if (locales == null) {
                                locales = androidx.core.os.f.b;
                            }
                        } else {
                            // Locales of the first delegate that still has a context
                            androidx.collection.b delegates = new androidx.collection.b(u.g_3);
                            while (true) {
                                if (delegates.hasNext()) {
                                    u delegate = (u) ((WeakReference) delegates.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    Context delegateContext = ((i0) delegate).k;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    Object localeService = delegateContext.getSystemService("locale");
                                    if (localeService != null) {
                                        locales = new androidx.core.os.f(new androidx.core.os.g(r.a(localeService)));
                                        break;
                                    }
                                }
                                // Reached when the delegates run out or the first delegate with a
                                // context has no locale service; no later delegate is checked
                                // after that, and the result is f.b.
                                locales = androidx.core.os.f.b;
                                break;
                            }
                        }
                        // Only an empty result leads to the string from g.f(context) being parsed
                        // by q.a and passed to r.b with this context's locale service; a non-empty
                        // result leaves it untouched.
                        if (locales.a.a.isEmpty()) {
                            String storedLocales = androidx.core.app.g.f(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                r.b(localeService, q.a(storedLocales));
                            }
                        }
                        // DONT_KILL_APP: enabling the component doesn't stop the app.
                        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every type 0 run, whatever the SDK level or the component's state.
                u.f_3 = true;
                return;
            case 1:
                // Core size 0 and keep-alive 0 let the single worker thread end once its queue is
                // empty, so no idle thread stays behind after the type 2 task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(context, 2));
                return;
            case 2:
                androidx.profileinstaller.c.t(context, new androidx.arch.core.executor.a(2), androidx.profileinstaller.c.a, false);
                return;
            case 3:
                AdjustInstance.c(context);
                return;
            case 4:
                Settings settings = TrackingManager.a_3;
                // The work goes to the pool from ThreadPoolProvider instead of running on the
                // caller's thread.
                ThreadPoolProvider.c.a(new androidx.webkit.internal.f(context, 5));
                return;
            case 5:
                com.lowlaglabs.o0 sdkComponent = d3.p5;
                sdkComponent.E();
                // The bundle carries the RESCHEDULE_TASKS marker written by f0.w and is the only
                // payload either path below receives.
                Bundle bundle = new Bundle();
                com.lowlaglabs.f0.w(bundle, s6.RESCHEDULE_TASKS);
                // P gets the application context, not this one, after E() has run on the shared
                // component d3.p5.
                sdkComponent.P(context.getApplicationContext());
                // true passes the bundle to _COROUTINE.a.b; false starts TaskSdkService with the
                // bundle as intent extras.
                if (sdkComponent.U().j()) {
                    int executingJobServiceId = ExecutingJobService.yY;
                    _COROUTINE.a.b(context, bundle);
                    return;
                } else {
                    int taskSdkServiceId = TaskSdkService.VM;
                    Intent intent = new Intent(context, TaskSdkService.class);
                    intent.putExtras(bundle);
                    context.startService(intent);
                    return;
                }
            case 6:
                vd.e(context);
                return;
            case 7:
                POBSharedPreferenceUtil.b(context);
                return;
            case 8:
                OMViewabilityPlugin.e(context);
                return;
            case 9:
                SpeedcheckerSDK.a(context);
                return;
            case 10:
                SoundUtils.a(context);
                return;
            // Reached for type 11 and above and for any negative type.
            default:
                FileUtils.a(context);
                return;
        }
    }
}
