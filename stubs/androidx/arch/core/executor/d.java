// Stand-in for shortened androidx.core API 28 helpers: first-baseline padding, text metrics
// parameters and locale digits, each through the platform.
package androidx.arch.core.executor;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public final class d {

    private d() {
    }

    public static void B(int firstBaselineToTopHeight, TextView view) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static PrecomputedText.Params r(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] f(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
