// Stand-in for the BidMachine adapter's fullscreen loader (shortened name).
package io.bidmachine.ads.networks.gam;

public class e {
    public Object c;
    public Object d;
}
