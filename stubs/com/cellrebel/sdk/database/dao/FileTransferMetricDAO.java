// Stand-in for the measurement SDK's (CellRebel) FileTransferMetricDAO.
package com.cellrebel.sdk.database.dao;

public class FileTransferMetricDAO extends MetricDAO {
}
