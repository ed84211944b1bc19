// Stand-in for the measurement SDK's (lowlaglabs) bundle helper: puts the execution type in a bundle.
package com.lowlaglabs;

import android.os.Bundle;

public final class f0 {

    public static final String EXECUTION_TYPE = "EXECUTION_TYPE";

    private f0() {
    }

    public static void w(Bundle bundle, s6 type) {
        bundle.putString(EXECUTION_TYPE, type.name());
    }
}
