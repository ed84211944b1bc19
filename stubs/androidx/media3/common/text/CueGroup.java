// Stand-in for the media3 player library's CueGroup (a value type the player listener's callbacks take).
package androidx.media3.common.text;

public final class CueGroup {
}
