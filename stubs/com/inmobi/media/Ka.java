// Stand-in for an InMobi SDK job holder (Ka): the running jobs by key, each dropped when it completes.
package com.inmobi.media;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.b2;

public class Ka {

    public final Map<String, b2> jobs = new HashMap<>();

    public static void a(Ka holder, String key, b2 job, Throwable cause) {
        holder.jobs.remove(key, job);
    }
}
