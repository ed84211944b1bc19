package _COROUTINE;

import android.content.Context;
import android.preference.PreferenceManager;

/** Preference reads whose key is a string resource. */
public final class a {

    private a() {
    }

    public static boolean m(Context context, int keyRes, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(keyRes), defaultValue);
    }

    public static String p(int keyRes, Context context, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyRes), defaultValue);
    }
}
