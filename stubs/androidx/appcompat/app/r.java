// Stand-in for appcompat's API 33 helpers: reads and writes the application locales through the LocaleManager.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class r {

    private r() {
    }

    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
