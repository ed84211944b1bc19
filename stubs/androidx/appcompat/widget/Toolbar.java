// Stand-in for appcompat's Toolbar: holds its menu view.
package androidx.appcompat.widget;

public class Toolbar {

    public ActionMenuView a_3;
}
