/*
 * Checks that each of the six contact cards on HelpActivity starts an ACTION_VIEW intent carrying
 * its own address.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void eachCardOpensItsLink() {
        TestData.seed("{}");
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        View[] cards = {a.binding.whatsapp, a.binding.email, a.binding.telegram, a.binding.fb,
                a.binding.telegramChannel, a.binding.instagram};
        // urls is matched to cards by index: entry i is the data string expected from clicking
        // card i, so both arrays must change together.
        String[] urls = {"https://wa.me/910000000000", "mailto:support@example.com", "https://t.me/ng_tournament_support",
                "https://www.facebook.com/ng_tournament", "https://t.me/ng_tournament", "https://www.instagram.com/ng_tournament"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started.
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }
}
