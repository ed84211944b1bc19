// Stand-in for AppLovin MAX's ad.
package com.applovin.mediation;

public class MaxAd {
}
