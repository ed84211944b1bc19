// Stand-in for the measurement SDK's (CellRebel) SendShortFormVideoMetricsWorker: its upload latch, callback and call.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;

public class SendShortFormVideoMetricsWorker {
    public static int o;
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
    public Call<?> k;
}
