// Stand-in for a shortened Moloco SDK lambda: case 25 is the no-op callback.
package com.moloco.sdk.service_locator;

public final class e implements kotlin.jvm.functions.Function0<Object> {

    private final int a;

    public e(int type) {
        a = type;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
