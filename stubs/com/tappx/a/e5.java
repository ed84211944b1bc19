// Stand-in for the Tappx SDK's task (case 14).
package com.tappx.a;

public abstract class e5 {
    public abstract void C();
}
