// Stand-in for the Fyber SDK's Ignite logger: writes errors to the Android log.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

import java.util.Arrays;

public class k {

    public void e(String message, Object... args) {
        Log.e("Ignite", message + " " + Arrays.toString(args));
    }
}
