// Stand-in for the measurement SDK's (CellRebel) upload callback: success, or the metrics handed back unsent.
package com.cellrebel.sdk.workers;

import java.util.List;

public interface MetricsCallback {
    void a();

    void a(List metrics);
}
