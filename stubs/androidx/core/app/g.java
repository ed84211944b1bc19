// Stand-in for appcompat's locale storage helper: reads the language tags stored in the app's locales file.
package androidx.core.app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class g {

    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private g() {
    }

    public static String f(Context context) {
        File file = new File(context.getFilesDir(), FILE);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
