// Stand-in for appcompat's ToolbarWidgetWrapper: the action bar's view of its toolbar.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {

    public Toolbar a_3;
}
