// Stand-in for a shortened collect-as-state helper: a remembered state holding the flow's current value.
package com.facebook.appevents;

import androidx.compose.runtime.l1;
import androidx.compose.runtime.n;
import androidx.compose.runtime.u;
import kotlinx.coroutines.flow.StateFlow;

public final class l {

    private l() {
    }

    public static l1 f(StateFlow<?> flow, u composer, int changed) {
        Object slot = composer.M();
        if (slot == n.b) {
            slot = new l1(null);
            composer.h0(slot);
        }
        l1 state = (l1) slot;
        state.setValue(flow.getValue());
        return state;
    }
}
