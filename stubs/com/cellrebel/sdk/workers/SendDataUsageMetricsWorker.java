// Stand-in for the measurement SDK's (CellRebel) SendDataUsageMetricsWorker: its upload latch.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendDataUsageMetricsWorker {
    public final CountDownLatch m = new CountDownLatch(1);
}
