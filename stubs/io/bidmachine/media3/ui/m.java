// Stand-in for the player engine's player view (case 18): it counts its updates; the view is not rebuilt.
package io.bidmachine.media3.ui;

public class m {
    public int updates;

    public void o() {
        updates++;
    }
}
