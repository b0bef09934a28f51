// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable node of the in-memory tree
// (stubs/, not the real SDK). getValue(Class) maps through Gson (fields by name).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;
    private final List<String> orderBy;

    DataSnapshot(DatabaseReference ref, Object node, List<String> orderBy) {
        this.ref = ref;
        this.node = node;
        this.orderBy = orderBy;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    /** Map (objects), List (index keys), String, Long, Double, Boolean or null. */
    public Object getValue() {
        return FirebaseDatabase.toPlain(node);
    }

    /**
     * Firebase's own mapper builds the object through a no-argument constructor and its setters or
     * public fields, and throws when the class lacks that constructor. This stub's Gson mapping
     * fills fields even without one, so such a model class passes here but fails with Firebase.
     */
    public <T> T getValue(Class<T> valueType) {
        Object plain = getValue();
        if (plain == null || valueType.isInstance(plain)) return valueType.cast(plain);
        try {
            return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(plain), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + plain.getClass().getName()
                    + " to " + valueType.getName(), e);
        }
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.valueAt(node, Query.split(path)), null);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return node instanceof Map;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** In key order, or by the ordered child's value for an orderByChild query. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            ((Map<?, ?>) node).forEach((k, v) -> children.add(new DataSnapshot(ref.child((String) k), v, null)));
        }
        if (orderBy != null) {
            children.sort((a, b) -> {
                int c = compareValues(FirebaseDatabase.valueAt(a.node, orderBy), FirebaseDatabase.valueAt(b.node, orderBy));
                return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        return children;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0; // both missing, or both objects: by key
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
