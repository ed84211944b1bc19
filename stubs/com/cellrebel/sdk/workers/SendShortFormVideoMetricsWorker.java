// Stand-in for the CellRebel SDK's short-form video metrics worker: its upload call.
package com.cellrebel.sdk.workers;

import retrofit2.Call;

public class SendShortFormVideoMetricsWorker {

    public Call<?> k;
}
