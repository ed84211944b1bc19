// Stand-in for the media3 player library's ICY metadata entry (a stream's "now playing" info).
package androidx.media3.extractor.metadata.icy;

import androidx.media3.common.Metadata;

public final class c implements Metadata.Entry {

    /** The stream title, or null when the entry has none. */
    public final String b;

    public c(String title) {
        this.b = title;
    }
}
