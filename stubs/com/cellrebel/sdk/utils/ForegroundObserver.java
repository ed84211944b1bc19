// Stand-in for the CellRebel SDK's ForegroundObserver: the context it watches.
package com.cellrebel.sdk.utils;

import android.content.Context;

public class ForegroundObserver {

    public final Context a;

    public ForegroundObserver(Context a) {
        this.a = a;
    }
}
