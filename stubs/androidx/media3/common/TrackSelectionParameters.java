// Stand-in for the media3 player library's TrackSelectionParameters (a value type the player listener's callbacks take).
package androidx.media3.common;

public final class TrackSelectionParameters {
}
