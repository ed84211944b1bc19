// Stand-in for the Compose runtime's composer (shortened): a plain slot table, no UI is drawn.
// A composition reads the slots that the previous one left (given to the constructor) in order
// and writes its own to b; groups are marked in the slots by their keys.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class u implements o {

    private static final class Group {
        final int key;

        Group(int key) {
            this.key = key;
        }
    }

    private static final Object END = new Object();

    private final List<Object> a;
    private int i;
    private int inserting;
    /** This composition's slots, for the next one. */
    public final List<Object> b = new ArrayList<>();
    /** Keys of the groups started, in order. */
    public final List<Integer> c = new ArrayList<>();

    public u() {
        this(new ArrayList<>());
    }

    public u(List<Object> previous) {
        a = previous;
    }

    private int groupEnd(int from) {
        int depth = 0;
        int k = from;
        while (k < a.size() && (depth > 0 || a.get(k) != END)) {
            if (a.get(k) instanceof Group) {
                depth++;
            } else if (a.get(k) == END) {
                depth--;
            }
            k++;
        }
        return k;
    }

    private void start(int key) {
        c.add(key);
        b.add(new Group(key));
        if (inserting == 0 && i < a.size() && a.get(i) instanceof Group && ((Group) a.get(i)).key == key) {
            i++;
            return;
        }
        if (inserting == 0 && i < a.size() && a.get(i) instanceof Group) {
            i = Math.min(a.size(), groupEnd(i + 1) + 1);
        }
        inserting++;
    }

    private void end() {
        b.add(END);
        if (inserting > 0) {
            inserting--;
        } else {
            i = Math.min(a.size(), groupEnd(i) + 1);
        }
    }

    private Object next() {
        if (inserting == 0 && i < a.size() && a.get(i) != END && !(a.get(i) instanceof Group)) {
            return a.get(i++);
        }
        return n.b;
    }

    public void Z(int key) {
        start(key);
    }

    public void Y(int key) {
        start(key);
    }

    public void r(boolean unused) {
        end();
    }

    public RecomposeScopeImpl t() {
        end();
        return new RecomposeScopeImpl();
    }

    public void U() {
        start(-127);
    }

    public void s() {
        end();
    }

    public boolean z() {
        return false;
    }

    public boolean B() {
        return inserting == 0 && !a.isEmpty();
    }

    public void S() {
        int stop = groupEnd(i);
        b.addAll(a.subList(i, stop));
        i = stop;
    }

    public boolean f(Object value) {
        Object previous = next();
        b.add(value);
        return !Objects.equals(previous, value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public Object M() {
        Object previous = next();
        b.add(previous);
        return previous;
    }

    public void h0(Object value) {
        b.set(b.size() - 1, value);
    }
}
