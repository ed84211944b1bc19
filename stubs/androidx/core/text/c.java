// Stand-in for androidx.core's precomputed-text parameters (shortened): holds what the text is
// measured with.
package androidx.core.text;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Unlike the library's Params, this has no equals or hashCode, so two instances compare by
 * identity.
 */
public final class c {

    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;

    public c(PrecomputedText.Params params) {
        this(params.getTextPaint(), params.getTextDirection(), params.getBreakStrategy(),
                params.getHyphenationFrequency());
    }

    public c(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        a = paint;
        b = textDir;
        c = breakStrategy;
        d = hyphenationFrequency;
    }
}
