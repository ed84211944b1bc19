// Stand-in for Compose's AndroidComposeView: the last motion event and its time, and the resend of an event
// with another action.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class d0 extends View {

    public MotionEvent r0_2;

    public long s0_2;

    public d0(Context context) {
        super(context);
    }

    public void C(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent resent = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        resent.setSource(event.getSource());
        if (action == MotionEvent.ACTION_HOVER_MOVE || forceHover) {
            dispatchGenericMotionEvent(resent);
        } else {
            dispatchTouchEvent(resent);
        }
        resent.recycle();
    }
}
