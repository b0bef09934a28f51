// Stand-in for Firebase's FirebaseApp (stubs/, not the real SDK): only holds the application Context,
// which the Storage stand-in needs to open content:// Uris with the ContentResolver.
// Call FirebaseApp.initializeApp(context) once at start (app start class / test setup) before uploading
// content:// Uris; file:// Uris need no Context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Unlike the real SDK, a later call replaces the Context (each Robolectric test has a new Application). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        instance = new FirebaseApp(app != null ? app : context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
