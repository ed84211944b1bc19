// Stand-in for appcompat's SearchView text box: the flag of a keyboard request waiting to be shown.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {

    public boolean f;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
