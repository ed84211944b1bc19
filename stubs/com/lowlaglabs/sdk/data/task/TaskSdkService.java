// Stand-in for the measurement SDK's (lowlaglabs) task service: takes the task bundle it is started with.
package com.lowlaglabs.sdk.data.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TaskSdkService extends Service {

    public static final int VM = 4413;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
