// Stand-in for the BidMachine ad SDK's VAST task (case 26); the player is not rebuilt.
package io.bidmachine.iab.vast;

public class TaskRunnable implements Runnable {
    public final Object a;
    public final int type;

    public TaskRunnable(Object a, int type) {
        this.a = a;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
