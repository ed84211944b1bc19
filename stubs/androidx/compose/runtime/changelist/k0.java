// Stand-in for the Compose change list's operation stack (shortened): g holds the object
// arguments (h of them used), c the operations (d of them used), each taking c objects.
package androidx.compose.runtime.changelist;

public final class k0 {

    public static final class a {
        public final int c;

        public a(int objectCount) {
            c = objectCount;
        }
    }

    public final a[] c;
    public final int d;
    public final Object[] g;
    public final int h;

    public k0(a[] operations, int operationCount, Object[] objects, int objectCount) {
        c = operations;
        d = operationCount;
        g = objects;
        h = objectCount;
    }
}
