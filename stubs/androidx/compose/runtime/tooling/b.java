// Stand-in for the BidMachine ad SDK's unified ad processor under a merged name: hands loaded (l0), expired (m0),
// load (n0) and show (o0) failures on to its process callback (b_3), and keeps the load failures it hears of.
package androidx.compose.runtime.tooling;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.unified.UnifiedAdListener;
import io.bidmachine.unified.f;
import io.bidmachine.unified.h;
import io.bidmachine.utils.BidMachineError;

import java.util.ArrayList;
import java.util.List;

public class b implements f, h, UnifiedAdListener {
    public Object b_3;
    public final List<BidMachineError> loadFailures = new ArrayList<>();

    public void l0() {
        ((AdProcessCallback) b_3).processLoadSuccess();
    }

    public void m0() {
        ((AdProcessCallback) b_3).processExpired();
    }

    public void n0(BidMachineError error) {
        loadFailures.add(error);
        if (b_3 != null) {
            ((AdProcessCallback) b_3).processLoadFail(error);
        }
    }

    public void o0(BidMachineError error) {
        ((AdProcessCallback) b_3).processShowFail(error);
    }
}
