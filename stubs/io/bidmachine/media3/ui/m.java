// Stand-in for the player engine's player view (case 18).
package io.bidmachine.media3.ui;

public abstract class m {
    public abstract void o();
}
