// Stand-in for a Car App library consumer (shortened name): takes one value.
package androidx.car.app.utils;

public interface a {
    void accept(Object value);
}
