// Stand-in for the Compose runtime's Composer companion (shortened): the empty-slot marker.
package androidx.compose.runtime;

public final class n {

    public static final Object b = new Object();

    private n() {
    }
}
