// Stand-in for a Tappx SDK class (shortened name) and its listener.
package com.tappx.a;

public class z2 {

    public interface a {
        void a(String adUnit);
    }
}
