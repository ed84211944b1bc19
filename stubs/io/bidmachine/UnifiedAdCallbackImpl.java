// Stand-in for the BidMachine ad SDK's unified ad callback: the processor (b) of one ad process.
package io.bidmachine;

public class UnifiedAdCallbackImpl extends androidx.compose.runtime.tooling.b {
    public Object processCallback;

    public UnifiedAdCallbackImpl(AdProcessCallback processCallback) {
        this.processCallback = processCallback;
        this.b_3 = processCallback;
    }
}
