// Stand-in for material's ViewUtils.RelativePadding (merged under a media3 name): start, end, bottom.
package androidx.media3.exoplayer.upstream;

public final class l {

    public final int b;
    public final int d;
    public final int e;

    public l(int start, int end, int bottom) {
        b = start;
        d = end;
        e = bottom;
    }
}
