// Stand-in for Glide: the request managers registered with it.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class b {

    public final List<k> managers = new ArrayList<>();

    public void m(k manager) {
        synchronized (managers) {
            managers.remove(manager);
        }
    }
}
