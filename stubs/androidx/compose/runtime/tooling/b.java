// Stand-in for the BidMachine ad SDK's unified ad processor under a merged name: loaded (l0), expired (m0), load (n0) and show (o0) failures.
package androidx.compose.runtime.tooling;

public abstract class b implements io.bidmachine.unified.UnifiedAdListener {
    public Object b_3;

    public abstract void l0();

    public abstract void m0();

    public abstract void n0(io.bidmachine.utils.BidMachineError error);

    public abstract void o0(io.bidmachine.utils.BidMachineError error);
}
