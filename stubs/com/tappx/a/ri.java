// Stand-in for a Tappx SDK fullscreen callbacks holder (shortened name).
package com.tappx.a;

import android.content.Context;

import io.bidmachine.unified.h;

public class ri {
    public h a_3;
    public Context b_3;
    public io.bidmachine.measurer.a c_3;
}
