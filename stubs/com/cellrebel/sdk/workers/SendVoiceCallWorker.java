// Stand-in for the measurement SDK's (CellRebel) SendVoiceCallWorker: its upload latch and callback.
package com.cellrebel.sdk.workers;

import java.util.concurrent.CountDownLatch;

public class SendVoiceCallWorker {
    public static int o;
    public final CountDownLatch m = new CountDownLatch(1);
    public MetricsCallback n;
}
