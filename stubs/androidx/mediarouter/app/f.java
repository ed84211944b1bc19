// Stand-in for mediarouter's route controller dialog.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class f extends Dialog {

    public f(Context context) {
        super(context);
    }
}
