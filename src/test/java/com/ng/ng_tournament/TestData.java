package com.ng.ng_tournament;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** The host's part for the tests: the providers a device would start, and the Firebase stand-ins' data. */
public final class TestData {

    /** Starts Picasso's provider and Firebase, and puts the given JSON tree into the database stand-in. */
    public static void seed(String json) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // FirebaseAuth keeps its user across tests in one JVM, so a user signed in earlier is
        // dropped first.
        FirebaseAuth.getInstance().signOut();
        // Reset before seeding so the tree holds only this JSON.
        FirebaseDatabase.reset();
        FirebaseDatabase.seed(json);
        idle();
    }

    /** Seeds the given tree and signs its account in. */
    public static void signIn(String json, String email, String password) {
        seed(json);
        // The sign-in result is posted, and the idle below lets its listeners run before the
        // screen opens.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        idle();
    }

    public static void idle() {
        // Runs only what is already due on the main looper; the clock is not moved.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
