// Stand-in for the measurement SDK's connectivity listener: hands triggers to the SDK.
package com.lowlaglabs;

public class l3 {

    public final Triggers f;

    public l3(Triggers triggers) {
        f = triggers;
    }

    public interface Triggers {
        void b(j1 trigger);
    }
}
