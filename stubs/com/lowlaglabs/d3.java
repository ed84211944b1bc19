// Stand-in for the measurement SDK's (lowlaglabs) service locator: the one SDK component.
package com.lowlaglabs;

public final class d3 {

    public static final o0 p5 = new o0();

    private d3() {
    }
}
