// Stand-in for androidx.profileinstaller's ProfileInstaller: writes the install profile once per app update.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class c {

    public static final String FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /** Diagnostics that report nowhere. */
    public static final IntConsumer a = code -> { };

    private c() {
    }

    /** Reports 1 when the profile was written, 2 when it already was for this update, 7 on failure. */
    public static void t(Context context, Executor executor, IntConsumer diagnostics, boolean force) {
        int result;
        try {
            long updated = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            File file = new File(context.getFilesDir(), FILE);
            if (!force && file.exists()) {
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    if (in.readLong() == updated) {
                        executor.execute(() -> diagnostics.accept(2));
                        return;
                    }
                }
            }
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeLong(updated);
            }
            result = 1;
        } catch (IOException | PackageManager.NameNotFoundException e) {
            result = 7;
        }
        int code = result;
        executor.execute(() -> diagnostics.accept(code));
    }
}
