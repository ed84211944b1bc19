// Stand-in for a shortened Kotlin value type: an Int value.
package kotlin;

public final class y {

    public final int a;

    public y(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y && ((y) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
