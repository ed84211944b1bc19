// Stand-in for the BidMachine SDK's MRAID fullscreen holder (shortened name).
package io.bidmachine.iab.mraid;

public class p_2 {
    public Object d;
    public c0 e;
    public com.tappx.a.ri f;
}
