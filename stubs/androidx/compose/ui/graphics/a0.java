// Stand-in for Compose's colour helpers (shortened) on packed sRGB colours (ARGB in the top 32
// bits): read and replace the alpha.
package androidx.compose.ui.graphics;

public final class a0 {

    private a0() {
    }

    public static float d(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }
}
