// Stand-in for Firebase Auth's FirebaseAuth (stubs/, not the real SDK): email/password sign-in against the
// Realtime Database stand-in. An account is a record Users/<uid> whose "email" (case-insensitive) and
// "password" fields match. Tasks complete once the main looper has run (the accounts are read with a
// single-value listener, as any database client would).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FirebaseAuth {
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<String> resetEmails = new ArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireNonEmpty(email);
        requireNonEmpty(password);
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        withAccount(email, result, account -> {
            if (!password.equals(String.valueOf(account.child("password").getValue()))) {
                result.setException(new FirebaseException(WRONG_PASSWORD));
                return;
            }
            FirebaseUser user = new FirebaseUser(account.getKey(), String.valueOf(account.child("email").getValue()));
            currentUser = user;
            result.setResult(() -> user);
        });
        return result.getTask();
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        requireNonEmpty(email);
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        withAccount(email, result, account -> {
            synchronized (resetEmails) {
                resetEmails.add(String.valueOf(account.child("email").getValue()));
            }
            result.setResult(null);
        });
        return result.getTask();
    }

    public void signOut() {
        currentUser = null;
    }

    /** Stand-in inspection hook (not Firebase API): addresses reset mails were "sent" to, oldest first, per process. */
    public List<String> sentResetEmails() {
        synchronized (resetEmails) {
            return List.copyOf(resetEmails);
        }
    }

    private static void requireNonEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    /** Runs found(account) for the Users record with this email, or fails result with NO_USER. */
    private static void withAccount(String email, TaskCompletionSource<?> result, Consumer<DataSnapshot> found) {
        FirebaseDatabase.getInstance().getReference("Users").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot users) {
                for (DataSnapshot account : users.getChildren()) {
                    if (email.trim().equalsIgnoreCase(String.valueOf(account.child("email").getValue()))) {
                        found.accept(account);
                        return;
                    }
                }
                result.setException(new FirebaseException(NO_USER));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                result.setException(error.toException());
            }
        });
    }
}
