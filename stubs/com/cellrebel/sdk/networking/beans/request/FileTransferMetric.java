// Stand-in for the measurement SDK's (CellRebel) FileTransferMetric.
package com.cellrebel.sdk.networking.beans.request;

public class FileTransferMetric extends BaseMetric {
}
