// Stand-in for androidx.collection's ArraySet iterator: walks a set's elements in order.
package androidx.collection;

import java.util.Collection;
import java.util.Iterator;

public final class b implements Iterator<Object> {

    private final Iterator<?> elements;

    public b(Collection<?> set) {
        elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
