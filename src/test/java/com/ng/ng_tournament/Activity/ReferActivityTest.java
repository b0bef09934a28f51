/*
 * Signs in a user with refer code ASHA77 and checks that ReferActivity shows the code, closes its
 * progress dialog once loaded, and shares a text through a chooser.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest {

    @Test
    public void showsTheReferCodeAndSharesIt() {
        TestData.signIn("{\"Users\":{\"u1\":{\"email\":\"a@x.com\",\"password\":\"pw1234\",\"referCode\":\"ASHA77\"}}}",
                "a@x.com", "pw1234");
        ReferActivity activity = Robolectric.buildActivity(ReferActivity.class).setup().get();
        TestData.idle();

        assertEquals("ASHA77", ((TextView) activity.findViewById(R.id.tvReferCode)).getText().toString());
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message prints the whole shared text if any check fails; the refer
        // code must be the last thing in it.
        assertTrue(text, text.contains("NG Tournament") && text.contains("https://example.com/app") && text.endsWith("ASHA77"));
    }
}
