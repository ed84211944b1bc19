// Stand-in for material's BottomSheetBehavior: the inset flags and the peek height they feed.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    /** Pad the bottom, start, end with the system bars' insets. */
    public boolean o;
    public boolean p;
    public boolean q;
    /** Set the left, right, top margins to the system bars' insets. */
    public boolean s;
    public boolean t;
    public boolean u;
    /** Bottom, top and gesture bottom insets last seen. */
    public int v;
    public int w;
    public int m_3;
    public int peekHeight;
    public int calculatedPeekHeight;

    /** Recomputes the peek height from the insets. */
    public void J() {
        calculatedPeekHeight = !o && m_3 > 0 ? Math.max(peekHeight, m_3) : peekHeight + v;
    }
}
