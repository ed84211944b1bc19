// Stand-in for the BidMachine ad SDK's ad process callback.
package io.bidmachine;

import io.bidmachine.utils.BidMachineError;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(BidMachineError error);

    void processShown();

    void processShowFail(BidMachineError error);

    void processExpired();
}
