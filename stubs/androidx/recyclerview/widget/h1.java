// Stand-in for recyclerview's LayoutManager.
package androidx.recyclerview.widget;

public abstract class h1 {
}
