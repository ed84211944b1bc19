// Stand-in for the measurement SDK's (CellRebel) SentDeviceInfoWorker: its upload latch and callback.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SentDeviceInfoWorker {
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
}
