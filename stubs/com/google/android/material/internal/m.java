// Stand-in for material's ViewUtils: layout direction.
package com.google.android.material.internal;

import android.view.View;

public final class m {

    private m() {
    }

    public static boolean d(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
