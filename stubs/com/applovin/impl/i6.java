// Stand-in for an AppLovin SDK ad loader (shortened name): keeps each requested ad unit with its format.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.Map;

public class i6 {
    public final Map<String, MaxAdFormat> requests = new HashMap<>();

    public static void f(i6 loader, String adUnitId, a3 listener, Activity activity, MaxAdFormat format) {
        loader.requests.put(adUnitId, format);
    }
}
