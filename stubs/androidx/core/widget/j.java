// Stand-in for androidx.core's wrapping ActionMode callback (shortened): forwards every call to
// the callback it wraps.
package androidx.core.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Hands each action-mode call, and its result, straight to the wrapped callback; the text view is
 * kept but never read.
 */
public final class j implements ActionMode.Callback {

    public final ActionMode.Callback a;
    public final TextView b;

    public j(ActionMode.Callback callback, TextView textView) {
        a = callback;
        b = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return a.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return a.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return a.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        a.onDestroyActionMode(mode);
    }
}
