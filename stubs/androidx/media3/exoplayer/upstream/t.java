// Stand-in for media3's Loader release callback.
package androidx.media3.exoplayer.upstream;

public interface t {

    void onLoaderReleased();
}
