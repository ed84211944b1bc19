// Stand-in for the measurement SDK's (CellRebel) errors.
package com.cellrebel.sdk.workers;

public enum MeasurementError {
    LOW_MEMORY
}
