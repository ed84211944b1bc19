// Stand-in for Compose foundation's layout scope instance (shortened).
package androidx.compose.foundation.layout;

public final class r {

    public static final r a = new r();

    private r() {
    }
}
