// Stand-in for androidx.profileinstaller's ProfileInstaller: writes the install profile, stamped with the app's
// last update time, and reports 1 when written or 7 on failure.
package androidx.profileinstaller;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class c {

    public static final String FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /** Diagnostics that report nowhere. */
    public static final IntConsumer a = code -> { };

    private c() {
    }

    public static void t(Context context, Executor executor, IntConsumer diagnostics, boolean force) {
        int result = 1;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE)))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (Exception e) {
            result = 7;
        }
        int code = result;
        executor.execute(() -> diagnostics.accept(code));
    }
}
