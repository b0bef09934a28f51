/*
 * Checks that clicking the back image view finishes GamesRulesActivity.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertTrue;

import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesRulesActivityTest {

    @Test
    public void backCloses() {
        TestData.seed("{}");
        GamesRulesActivity a = Robolectric.buildActivity(GamesRulesActivity.class).setup().get();
        // performClick runs the listener synchronously, so isFinishing can be checked right after
        // without idling.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
