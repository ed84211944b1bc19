// Stand-in for AndroidX core's first-strong text direction algorithm (the caller does the scan).
package androidx.core.text;

public class e {
}
