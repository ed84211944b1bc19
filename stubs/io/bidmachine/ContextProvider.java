// Stand-in for the BidMachine ad SDK's context provider.
package io.bidmachine;

import android.app.Activity;

public interface ContextProvider {
    Activity getActivity();
}
