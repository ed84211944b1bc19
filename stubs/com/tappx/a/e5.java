// Stand-in for a Tappx SDK task (shortened name): its target and kind, or its work; C() runs the work.
package com.tappx.a;

public class e5 {
    public final Object a;
    public final int b;
    public final Runnable work;

    public e5(Object target, int kind) {
        this.a = target;
        this.b = kind;
        this.work = null;
    }

    public e5(Runnable work) {
        this.a = null;
        this.b = 0;
        this.work = work;
    }

    public void C() {
        if (work != null) {
            work.run();
        }
    }
}
