// Stand-in for the measurement SDK's phone state listener: reports 4G or 5G NSA from the service state.
package com.lowlaglabs;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public class g extends PhoneStateListener {

    private final h tracker;

    public g(h tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        h.b(tracker, serviceState.toString().contains("nrState=CONNECTED") ? 10 : 5);
    }
}
