// Stand-in for the measurement SDK's (CellRebel) SendPageLoadMetricsWorker: its upload latch and callback.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendPageLoadMetricsWorker {
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
}
