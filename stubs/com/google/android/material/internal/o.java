// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.i2;
import androidx.media3.exoplayer.upstream.l;

public interface o {

    i2 i(View view, i2 insets, l initialPadding);
}
