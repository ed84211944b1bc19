// Stand-in for the measurement SDK's (CellRebel) PageLoadMetric.
package com.cellrebel.sdk.networking.beans.request;

public class PageLoadMetric extends BaseMetric {
}
