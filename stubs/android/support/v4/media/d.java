// Stand-in for the media-compat library's media session: pausing when the output becomes noisy.
package android.support.v4.media;

public class d {

    private final Runnable onNoisy;

    public d(Runnable onNoisy) {
        this.onNoisy = onNoisy;
    }

    // Audio became noisy (headphones unplugged): hand on to the session's pause.
    public void G() {
        onNoisy.run();
    }
}
