// Stand-in for the measurement SDK's (CellRebel) SendTtiMetricsWorker: its upload latch and callback.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendTtiMetricsWorker {
    public static int o;
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
}
