// Stand-in for an AppLovin SDK task runner (shortened name): runs the task now, or on the main thread when asked.
package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;

public class i0 {

    public static void a(i0 runner, boolean onMainThread, Runnable task) {
        if (onMainThread) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            task.run();
        }
    }
}
