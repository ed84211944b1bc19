// Stand-in for appcompat's ToolbarActionBar: the window callback and the menu it builds panel 0 into.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class r0 {

    public final Window.Callback b;

    private final Menu menu;

    public r0(Window.Callback b, Menu menu) {
        this.b = b;
        this.menu = menu;
    }

    public Menu t() {
        return menu;
    }
}
