// Stand-in for the BidMachine ad SDK's network ad unit of a placement.
package io.bidmachine;

public class NetworkAdUnit {
    private final String adUnitId;

    public NetworkAdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
