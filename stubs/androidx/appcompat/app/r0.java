// Stand-in for appcompat's ToolbarActionBar: its toolbar wrapper, the window callback it reports to, and the
// menu it builds panel 0 into.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class r0 {

    public ToolbarWidgetWrapper a;
    public Window.Callback b;

    private Menu menu;

    public r0() {
    }

    public r0(Window.Callback b, Menu menu) {
        this.b = b;
        this.menu = menu;
    }

    public Menu t() {
        return menu;
    }
}
