// Stand-in for recyclerview's RecyclerView: a view holding its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

    private h1 layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public h1 getLayoutManager() {
        return layoutManager;
    }

    /**
     * Only stored; RecyclerView also binds the manager to itself.
     */
    public void setLayoutManager(h1 layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }
}
