// Stand-in for the measurement SDK's (CellRebel) DataUsageMetricDAO.
package com.cellrebel.sdk.database.dao;

public class DataUsageMetricDAO extends MetricDAO {
}
