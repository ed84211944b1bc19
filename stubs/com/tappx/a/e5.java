// Stand-in for a Tappx SDK task (shortened name): its target and kind; C() runs it.
package com.tappx.a;

public class e5 {
    public final Object a;
    public final int b;

    public e5(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    public void C() {
    }
}
