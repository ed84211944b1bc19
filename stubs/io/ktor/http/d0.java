// Stand-in for ktor's ParametersBuilder (a StringValuesBuilder): names with lists of values.
package io.ktor.http;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface d0 {

    void clear();

    boolean contains(String name);

    /** The entries. */
    Set<Map.Entry<String, List<String>>> e();

    /** Whether names are case-insensitive. */
    boolean f();

    boolean isEmpty();

    /** All values of name, null when none. */
    List<String> k(String name);

    Set<String> names();

    /** Appends values to name. */
    void o(Iterable<String> values, String name);
}
