/*
 * Loads the JSON tree in stubs/seed.json, opens the login activity and drains the looper. It then
 * walks the window's view tree depth first, printing the id name and the text or hint of each
 * visible text view.
 */
package com.ng.ng_tournament;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The start: seeds the Firebase stand-ins from stubs/seed.json, launches the manifest's launcher
 * activity under Robolectric, and prints what the screen shows. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so the run must start in the folder that
        // holds stubs/.
        TestData.seed(new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), "UTF-8"));
        Activity activity = Robolectric.buildActivity(com.ng.ng_tournament.Activity.LoginActivity.class).setup().get();
        TestData.idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips the children, so everything under a hidden view stays
        // unprinted.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in parentheses, so an empty field with the hint
            // Email prints "(Email)"; with neither, nothing follows the colon.
            String shown = text.getText().length() > 0 ? text.getText().toString() : (text.getHint() != null ? "(" + text.getHint() + ")" : "");
            // Views without an id carry View.NO_ID (-1), and getResourceEntryName throws for an
            // unknown id, hence the positive check.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + " " + name + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
