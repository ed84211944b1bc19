// Stand-in for androidx.customview's ViewDragHelper: its drag state.
package androidx.customview.widget;

public class d {

    public int a;

    public void m(int state) {
        a = state;
    }
}
