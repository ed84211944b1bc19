// Stand-in for the Google Data Transport's Event: code, payload, priority, product data.
package com.google.android.datatransport;

public final class a {

    public final Integer a;
    public final Object b;
    public final d c;
    public final Object d;

    public a(Integer code, Object payload, d priority, Object productData) {
        a = code;
        b = payload;
        c = priority;
        d = productData;
    }
}
