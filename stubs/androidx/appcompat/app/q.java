// Stand-in for appcompat's API 24 helper: a LocaleList from language tags.
package androidx.appcompat.app;

import android.os.LocaleList;

public final class q {

    private q() {
    }

    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
