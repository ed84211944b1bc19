// Stand-in for the BidMachine SDK's MRAID view parameters (shortened name).
package io.bidmachine.iab.mraid;

public class a0 {
    public final int a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public boolean q;

    public a0(int placementType) {
        this.a = placementType;
    }
}
