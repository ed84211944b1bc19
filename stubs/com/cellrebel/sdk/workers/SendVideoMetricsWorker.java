// Stand-in for the measurement SDK's (CellRebel) SendVideoMetricsWorker: its upload latch and callback.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendVideoMetricsWorker {
    public static int o;
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
}
