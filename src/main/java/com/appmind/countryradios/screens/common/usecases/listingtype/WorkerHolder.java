package com.appmind.countryradios.screens.common.usecases.listingtype;

/** Holds the measurement worker whose upload callbacks run through androidx.work.impl.b. */
public final class WorkerHolder {
    public final Object worker;

    public WorkerHolder(Object worker) {
        this.worker = worker;
    }
}
