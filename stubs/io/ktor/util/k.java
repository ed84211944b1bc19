// Stand-in for ktor's StringValuesImpl: built names with their values.
package io.ktor.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class k {

    private final Map<String, List<String>> values;

    public k(Map<String, List<String>> values) {
        this.values = values;
    }

    /** The entries. */
    public Set<Map.Entry<String, List<String>>> e() {
        return values.entrySet();
    }
}
