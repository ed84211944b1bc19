// Stand-in for appcompat's MenuPopupHelper: one menu popup window.
package androidx.appcompat.view.menu;

import android.widget.PopupWindow;

public class MenuPopupHelper {

    public final PopupWindow i;

    public MenuPopupHelper(PopupWindow popup) {
        i = popup;
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return i.isShowing();
    }
}
