// Stand-in for Firebase Realtime Database's Query: a path in the in-memory tree, optionally ordered by a
// child's value (stubs/, not the real SDK).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final List<String> path;
    final List<String> orderBy; // child path to order children by, or null for key order

    Query(List<String> path, List<String> orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    /** Children ordered by that child's value: missing first, then false, true, numbers, strings, objects; ties by key. */
    public Query orderByChild(String path) {
        return new Query(this.path, split(path));
    }

    /** Answered now (on the main looper) and again after every write that changes the value here. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }
}
