/*
 * Checks that the update button on AppUpdateActivity shows a wait toast and starts nothing while
 * no link is stored, then opens the stored link with an ACTION_VIEW intent once one is written
 * under the app link key.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {

    @Test
    public void updateButtonWaitsForTheLinkThenOpensIt() {
        TestData.seed("{}");
        AppUpdateActivity activity = Robolectric.setupActivity(AppUpdateActivity.class);
        View update = activity.binding.delegate;

        // With the store seeded empty the click finds no link yet, so only the toast appears and
        // no activity is started.
        update.performClick();
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        FirebaseDatabase.seed("{\"App Link Add Money\":\"https://example.invalid/app.apk\"}");
        // idle runs the pending work so the newly written link reaches the activity before the
        // second click.
        TestData.idle();
        update.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.invalid/app.apk", opened.getDataString());
    }
}
