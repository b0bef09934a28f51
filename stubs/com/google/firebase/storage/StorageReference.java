// Stand-in for Firebase Storage's StorageReference: a path in the in-memory bucket of FirebaseStorage
// (stubs/, not the real SDK).
package com.google.firebase.storage;

import android.content.ContentResolver;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageReference implements Comparable<StorageReference> {
    static final String NOT_FOUND = "Object does not exist at location.";
    private final FirebaseStorage storage;
    private final String path; // "" at the root, else "a/b" without leading or trailing slash

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        List<String> keys = new ArrayList<>();
        if (!path.isEmpty()) keys.add(path);
        for (String key : pathString.split("/")) if (!key.isEmpty()) keys.add(key);
        return new StorageReference(storage, String.join("/", keys));
    }

    /** "/a/b" ("/" at the root). */
    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getBucket() {
        return FirebaseStorage.BUCKET;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /**
     * Reads all bytes of the Uri now (file: directly, others through the ContentResolver of
     * FirebaseApp's Context; throws IllegalStateException if FirebaseApp.initializeApp was never called)
     * and stores them here. A failed read fails the task with that exception.
     */
    public UploadTask putFile(Uri uri) {
        boolean isFile = "file".equals(uri.getScheme());
        ContentResolver resolver = isFile ? null : FirebaseApp.getInstance().getApplicationContext().getContentResolver();
        UploadTask task = new UploadTask();
        try (InputStream in = isFile ? new FileInputStream(uri.getPath()) : resolver.openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            byte[] bytes = in.readAllBytes();
            storage.store(path, bytes);
            task.succeed(this, bytes.length);
        } catch (Exception e) { // IOException, or a provider's RuntimeException
            task.fail(e);
        }
        return task;
    }

    /** https://firebasestorage.invalid/v0/b/<bucket>/o/<url-encoded path>?alt=media, if something is stored here. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> result = new TaskCompletionSource<>();
        if (storage.load(path) == null) result.setException(new FirebaseException(NOT_FOUND));
        else result.setResult(Uri.parse("https://firebasestorage.invalid/v0/b/" + getBucket() + "/o/" + Uri.encode(path) + "?alt=media"));
        return result.getTask();
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> result = new TaskCompletionSource<>();
        byte[] bytes = storage.load(path);
        if (bytes == null) result.setException(new FirebaseException(NOT_FOUND));
        else if (bytes.length > maxDownloadSizeBytes) result.setException(new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."));
        else result.setResult(bytes.clone());
        return result.getTask();
    }

    @Override
    public int compareTo(StorageReference other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** gs://<bucket>/<path> */
    @Override
    public String toString() {
        return "gs://" + getBucket() + "/" + path;
    }
}
