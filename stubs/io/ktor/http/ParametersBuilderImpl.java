// Stand-in for ktor's ParametersBuilderImpl: names in insertion order with their values.
package io.ktor.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParametersBuilderImpl implements d0 {

    private final Map<String, List<String>> values = new LinkedHashMap<>();

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public boolean contains(String name) {
        return values.containsKey(name);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> e() {
        return values.entrySet();
    }

    /**
     * Names here are case-sensitive, both in this flag and in the map's exact-key lookups, unlike
     * Ktor's ParametersBuilderImpl, which treats names as case-insensitive.
     */
    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public List<String> k(String name) {
        return values.get(name);
    }

    @Override
    public Set<String> names() {
        return values.keySet();
    }

    @Override
    public void o(Iterable<String> list, String name) {
        List<String> target = values.computeIfAbsent(name, n -> new ArrayList<>());
        for (String value : list) {
            target.add(value);
        }
    }
}
