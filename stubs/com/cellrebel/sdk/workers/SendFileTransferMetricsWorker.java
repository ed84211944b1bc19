// Stand-in for the measurement SDK's (CellRebel) SendFileTransferMetricsWorker: its upload latch.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendFileTransferMetricsWorker {
    public static int n;
    public final CountDownLatch m = new CountDownLatch(1);
}
