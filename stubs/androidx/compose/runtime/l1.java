// Stand-in for the Compose runtime's mutable state (shortened): holds one value.
package androidx.compose.runtime;

public final class l1 {

    private Object a;

    public l1(Object value) {
        a = value;
    }

    public Object getValue() {
        return a;
    }

    public void setValue(Object value) {
        a = value;
    }
}
