// Stand-in for appcompat's DropDownListView: a list whose drawable state waits for a pending hover resolve.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class u1 extends ListView {

    public Runnable l;

    public u1(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (l == null) {
            super.drawableStateChanged();
        }
    }
}
