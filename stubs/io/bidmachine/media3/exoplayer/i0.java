// Stand-in for the player engine's player message (case 11).
package io.bidmachine.media3.exoplayer;

public class i0 {
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public Target a_3;
    public int c;
    public Object d;
    public boolean processed;

    /**
     * Unlike media3's PlayerMessage.markAsProcessed, which always marks the message processed and
     * keeps the argument as whether it was delivered, this stub sets processed only when the
     * argument is true.
     */
    public synchronized void a(boolean processed) {
        this.processed |= processed;
        notifyAll();
    }
}
