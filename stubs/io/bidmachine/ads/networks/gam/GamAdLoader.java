// Stand-in for the BidMachine ad SDK's GAM ad loader (case 5).
package io.bidmachine.ads.networks.gam;

public class GamAdLoader {
    public Object adObject;
}
