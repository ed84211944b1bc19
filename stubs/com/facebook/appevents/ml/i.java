// Stand-in for a shortened view-binding helper in the Facebook SDK: finds a descendant view by id.
package com.facebook.appevents.ml;

import android.view.View;
import android.view.ViewGroup;

public final class i {

    private i() {
    }

    public static View l(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
