// Stand-in for the shrinker's enum-ordinal helper (merged under a compose name): value to ordinal.
package androidx.compose.animation.core;

public final class f {

    private f() {
    }

    /** Returns x - 1; 0 stands for null and throws NullPointerException. */
    public static int f(int x) {
        if (x == 0) {
            throw new NullPointerException();
        }
        return x - 1;
    }
}
