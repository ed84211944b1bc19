// Stand-in for Jetpack Compose's ComposeView: a plain View host that LayoutInflater builds from XML.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
