// Stand-in for the BidMachine SDK's ad processor callback (under a shortened name): keeps the load failures it hears of.
package androidx.compose.runtime.tooling;

import io.bidmachine.unified.f;
import io.bidmachine.unified.h;
import io.bidmachine.utils.BidMachineError;

import java.util.ArrayList;
import java.util.List;

public class b implements f, h {
    public final List<BidMachineError> loadFailures = new ArrayList<>();

    public void n0(BidMachineError error) {
        loadFailures.add(error);
    }
}
