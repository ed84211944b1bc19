// Stand-in for the ad SDK's (BidMachine) rendering model: an element's style, alpha and animations.
package io.bidmachine.rendering.model;

import java.util.HashMap;
import java.util.Map;

public class a {

    public f0 e = new f0();
    public AlphaValue f = new AlphaValue(null);
    public final Map<i, l> h = new HashMap<>();
}
