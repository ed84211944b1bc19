// Stand-in for an InMobi SDK job holder (Ka): the running jobs by key, each dropped when it completes.
package com.inmobi.media;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

public class Ka {

    public final Map<String, Job> jobs = new HashMap<>();

    public static void a(Ka holder, String key, Job job, Throwable cause) {
        holder.jobs.remove(key, job);
    }
}
