// Stand-in for appcompat's MenuPresenter.Callback: told when a menu closes or a submenu opens.
package androidx.appcompat.view.menu;

public interface y {

    void b(n menu, boolean allMenusAreClosing);

    boolean q(n menu);
}
