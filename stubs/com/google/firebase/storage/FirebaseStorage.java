// Stand-in for Firebase Storage's FirebaseStorage: an in-memory bucket, path -> bytes (stubs/, not the real SDK).
// Uploading a content:// Uri needs the Context given to com.google.firebase.FirebaseApp.initializeApp(context)
// (call it once at start); file:// Uris are read directly. No host is contacted: download URLs use the
// reserved, non-resolvable name firebasestorage.invalid.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    static final String BUCKET = "stand-in-bucket";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private final Map<String, byte[]> objects = new HashMap<>();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    synchronized void store(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    synchronized byte[] load(String path) {
        return objects.get(path);
    }
}
