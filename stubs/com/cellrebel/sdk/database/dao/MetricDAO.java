// Stand-in for the measurement SDK's (CellRebel) metric table: the stored rows, kept in memory.
package com.cellrebel.sdk.database.dao;

import java.util.ArrayList;
import java.util.List;

public class MetricDAO {
    public final List<Object> rows = new ArrayList<>();

    public synchronized void a(List metrics) {
        rows.removeAll(metrics);
        rows.addAll(metrics);
    }
}
