// Stand-in for a Tappx SDK loader (shortened name): tells the listener which unit it loaded.
package com.tappx.a;

import android.app.Activity;
import android.os.Bundle;

public class b3 {

    public static void b(b3 loader, Activity activity, String adUnit, Bundle extras, z2.a listener) {
        listener.a(adUnit);
    }
}
