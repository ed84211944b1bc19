// Stand-in for the BidMachine MRAID adapter's ad parameters (shortened name).
package io.bidmachine.ads.networks.mraid;

public class c {
    public Object d;
    public Object f_3;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
}
