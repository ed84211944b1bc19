// Stand-in for the measurement SDK's (lowlaglabs) component: its start-up, its context, and whether tasks run
// through the job service.
package com.lowlaglabs;

import android.content.Context;

public final class o0 {

    public Context context;

    public boolean jobServiceEnabled;

    public void E() {
    }

    public void P(Context context) {
        this.context = context;
    }

    public o0 U() {
        return this;
    }

    public boolean j() {
        return jobServiceEnabled;
    }
}
