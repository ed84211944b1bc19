// Stand-in for Firebase Remote Config's fetch handler: the fetch outcome after its tasks.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

public class ConfigFetchHandler {

    public static Object a(ConfigFetchHandler handler, Task fetchTask, Task installationTask, Date fetchTime, Map headers, Task task) {
        return task.getResult();
    }
}
