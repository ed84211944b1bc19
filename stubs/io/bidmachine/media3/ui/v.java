// Stand-in for the player engine's time bar view (case 19).
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;

public class v extends View {
    public v(Context context) {
        super(context);
    }
}
