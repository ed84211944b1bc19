// Stand-in for a shortened merged helper class (Facebook SDK name): finds a descendant view by id, and builds the
// details of an Ignite error event.
package com.facebook.appevents.ml;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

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

    public static Map<String, String> d(Throwable error, com.digitalturbine.ignite.authenticator.events.b kind) {
        Map<String, String> details = new LinkedHashMap<>();
        details.put("kind", kind.name());
        details.put("message", String.valueOf(error.getMessage()));
        return details;
    }
}
