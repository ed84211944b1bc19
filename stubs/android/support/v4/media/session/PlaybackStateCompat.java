// Stand-in for the support library's PlaybackStateCompat: state and position.
package android.support.v4.media.session;

public class PlaybackStateCompat {

    private final int state;

    private final long position;

    public PlaybackStateCompat(int state, long position) {
        this.state = state;
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }
}
