// Stand-in for the Smaato SDK's StateMachine: holds its current state.
package com.smaato.sdk.core.util;

public class StateMachine<E, S> {
    public S state;

    public StateMachine(S initial) {
        this.state = initial;
    }
}
