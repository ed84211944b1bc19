package com.garlano.mytunerlib.holders;

/** Holds the measurement worker whose upload callbacks run through androidx.work.impl.b. */
public final class MetricsWorkerHolder {
    public final Object worker;

    public MetricsWorkerHolder(Object worker) {
        this.worker = worker;
    }
}
