// Stand-in for appcompat's Toolbar: the platform toolbar, refreshed by laying it out again.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public void v() {
        requestLayout();
    }
}
