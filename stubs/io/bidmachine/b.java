// Stand-in for the BidMachine ad SDK's ad host under a merged name: holds the loader that made the ad.
package io.bidmachine;

public class b {
    public final Object a_3;

    public b(Object a_3) {
        this.a_3 = a_3;
    }
}
