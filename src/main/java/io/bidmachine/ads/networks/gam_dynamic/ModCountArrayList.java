/*
 * An ArrayList whose getModCount exposes the protected modCount, which ArrayList increments on
 * structural changes such as add or remove, so callers can detect changes between reads.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import java.util.ArrayList;

public final class ModCountArrayList<T> extends ArrayList<T> {

    public ModCountArrayList() {

    }

    @SuppressWarnings("unused")
    public ModCountArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @SuppressWarnings("unused")
    public boolean isSizeNegative() {
        return size() < 0;
    }

    public int getModCount() {
        return modCount;
    }
}
