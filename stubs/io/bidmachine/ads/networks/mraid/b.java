// Stand-in for the BidMachine MRAID adapter's banner holder (shortened name).
package io.bidmachine.ads.networks.mraid;

import io.bidmachine.iab.mraid.c0;

public class b {
    public c0 b;
    public Object c;
}
