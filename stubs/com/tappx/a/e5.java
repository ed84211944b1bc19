// Stand-in for the Tappx SDK's task (case 14): C runs its work.
package com.tappx.a;

public class e5 {
    public final Runnable work;

    public e5(Runnable work) {
        this.work = work;
    }

    public void C() {
        work.run();
    }
}
