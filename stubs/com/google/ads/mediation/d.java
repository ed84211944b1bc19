// Stand-in for Google Ad Manager's mediation holder (merged name): an ad and its load listener.
package com.google.ads.mediation;

public class d {
    public final Object d;
    public final Object e;

    public d(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
