// Stand-in for appcompat's ToolbarActionBar: its toolbar wrapper and the window callback it reports to.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class r0 {

    public ToolbarWidgetWrapper a;
    public Window.Callback b;
}
