// Stand-in for appcompat's MenuBuilder: the platform's own menu builder does the work.
package androidx.appcompat.view.menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class n extends MenuBuilder {

    public n(Context context) {
        super(context);
    }
}
