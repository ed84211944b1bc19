// Stand-in for appcompat's ActionMenuView: the toolbar's menu view and its presenter.
package androidx.appcompat.widget;

public class ActionMenuView {

    public ActionMenuPresenter t;
}
