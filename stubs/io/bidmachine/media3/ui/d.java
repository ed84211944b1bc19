// Stand-in for the player engine's player controls (case 17).
package io.bidmachine.media3.ui;

public abstract class d {
    public abstract void d(boolean animate);
}
