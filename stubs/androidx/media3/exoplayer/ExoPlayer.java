// Stand-in for the media3 ExoPlayer engine: a player that keeps its listeners and tells them what
// happens to it. No audio is played. Calls made on the player are told at once; what the stream
// does (ready, ended, failed, metadata) is reported through the stream* methods and, like the
// engine's playback-thread events, reaches the listeners of that moment through the player's looper.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {

    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler =
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void prepare() {
        if (playbackState == STATE_IDLE) {
            setPlaybackState(STATE_BUFFERING, new ArrayList<>(listeners));
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
    }

    public void seekTo(long positionMs) {
        PositionInfo oldPosition = new PositionInfo(this.positionMs);
        this.positionMs = positionMs;
        PositionInfo newPosition = new PositionInfo(positionMs);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
        }
    }

    public void stop() {
        setPlaybackState(STATE_IDLE, new ArrayList<>(listeners));
    }

    public void release() {
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    /** The stream has buffered enough to play. */
    public void streamReady() {
        List<Listener> targets = new ArrayList<>(listeners);
        handler.post(() -> setPlaybackState(STATE_READY, targets));
    }

    /** The stream has ended. */
    public void streamEnded() {
        List<Listener> targets = new ArrayList<>(listeners);
        handler.post(() -> setPlaybackState(STATE_ENDED, targets));
    }

    /** The stream carried timed metadata. */
    public void streamMetadata(Metadata metadata) {
        List<Listener> targets = new ArrayList<>(listeners);
        handler.post(() -> {
            for (Listener listener : targets) {
                listener.onMetadata(metadata);
            }
        });
    }

    /** The stream failed; the player stops. */
    public void streamFailed(PlaybackException error) {
        List<Listener> targets = new ArrayList<>(listeners);
        handler.post(() -> {
            for (Listener listener : targets) {
                listener.onPlayerError(error);
            }
            setPlaybackState(STATE_IDLE, targets);
        });
    }

    private void setPlaybackState(int state, List<Listener> targets) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (Listener listener : targets) {
            listener.onPlaybackStateChanged(state);
        }
    }
}
