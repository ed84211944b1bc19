// Stand-in for WorkManager's Tracer: trace sections through android.os.Trace.
package androidx.work;

import android.os.Trace;

public class Tracer {

    public void a(String label) {
        Trace.beginSection(label);
    }

    public void b() {
        Trace.endSection();
    }
}
