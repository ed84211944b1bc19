// Stand-in for Glide's RequestManager: registers itself with its Glide.
package com.bumptech.glide;

public class k {

    public final b c;

    public k(b c) {
        this.c = c;
        synchronized (c.managers) {
            c.managers.add(this);
        }
    }
}
