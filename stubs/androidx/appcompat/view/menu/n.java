// Stand-in for appcompat's MenuBuilder: the platform menu builder, whose item-change updates can be paused.
package androidx.appcompat.view.menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class n extends MenuBuilder {

    public n(Context context) {
        super(context);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
