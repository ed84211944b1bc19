// Stand-in for AndroidX core's Insets: left, top, right, bottom.
package androidx.core.graphics;

public final class c {

    public final int a;
    public final int b_3;
    public final int c;
    public final int d;

    public c(int left, int top, int right, int bottom) {
        a = left;
        b_3 = top;
        c = right;
        d = bottom;
    }
}
