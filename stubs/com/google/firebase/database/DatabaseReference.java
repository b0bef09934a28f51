// Stand-in for Firebase Realtime Database's DatabaseReference: reads and writes the in-memory tree of
// FirebaseDatabase (stubs/, not the real SDK). Writes apply at once; their tasks are already complete.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(List.copyOf(path), null);
    }

    /** pathString may hold several keys: "a/b". */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(pathString));
        return new DatabaseReference(p);
    }

    /** A new child whose key sorts after every key pushed before (no data is written). */
    public DatabaseReference push() {
        return child(FirebaseDatabase.nextPushId());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(List.of());
    }

    /** Map, List, String, Number, Boolean, a model object (its fields, via Gson), or null to delete. */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> update = new HashMap<>();
        update.put(path, FirebaseDatabase.toTree(value));
        return FirebaseDatabase.write(update);
    }

    /** Keys are child paths ("a/b" allowed); a null value deletes. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        update.forEach((key, value) -> updates.put(child(key).path, FirebaseDatabase.toTree(value)));
        return FirebaseDatabase.write(updates);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "https://stand-in-db.invalid/" + String.join("/", path);
    }
}
