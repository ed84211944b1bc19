// Stand-in for the media3 player library's Metadata: the timed metadata a stream carries, as entries.
package androidx.media3.common;

public final class Metadata {

    /** One piece of metadata, such as an ICY title. */
    public interface Entry {
    }

    /** The entries, in stream order. */
    public final Entry[] a;

    public Metadata(Entry... entries) {
        this.a = entries;
    }
}
