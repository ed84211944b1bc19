// Stand-in for the measurement SDK's (lowlaglabs) job service: the job id it is scheduled under.
package com.lowlaglabs.sdk.data.task;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ExecutingJobService extends JobService {

    public static final int yY = 4412;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
