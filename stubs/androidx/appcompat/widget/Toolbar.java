// Stand-in for appcompat's Toolbar: the platform toolbar holding its menu view, refreshed by laying it out again.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {

    public ActionMenuView a_3;

    public Toolbar(Context context) {
        super(context);
    }

    public void v() {
        requestLayout();
    }
}
