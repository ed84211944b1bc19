// Stand-in for the BidMachine ad SDK's ad type.
package io.bidmachine;

public enum AdsType {
    Banner,
    Interstitial,
    Rewarded
}
