// Stand-in for the player engine's task that hands on an audio session id (case 10); the engine is not rebuilt.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

public class TaskRunnable implements Runnable {
    public final int type;
    public final Object a;
    public final Object b;

    public TaskRunnable(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
