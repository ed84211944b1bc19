// Stand-in for the BidMachine ad SDK's unified ad callback.
package io.bidmachine;

public class UnifiedAdCallbackImpl implements io.bidmachine.unified.UnifiedAdListener {
    public Object processCallback;
}
