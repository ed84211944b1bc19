// Stand-in for the BidMachine ad SDK's lazily built log text.
package io.bidmachine.utils.lazy;

public interface b {
    Object get();
}
