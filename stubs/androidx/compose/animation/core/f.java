// Stand-in for the shrinker's enum-ordinal helper.
package androidx.compose.animation.core;

public final class f {
    public static int f(int x) {
        if (x == 0) throw new NullPointerException();
        return x - 1;
    }
}
