// Stand-in for appcompat's ActionMenuPresenter: the overflow popup and the action-button submenu popup.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class ActionMenuPresenter {

    /** The overflow menu's popup. */
    public MenuPopupHelper overflowPopup;
    /** The action-button submenu's popup. */
    public MenuPopupHelper u;

    /** Hides the overflow menu; true if it was showing. */
    public boolean i() {
        if (overflowPopup != null && overflowPopup.b()) {
            overflowPopup.i.dismiss();
            return true;
        }
        return false;
    }
}
