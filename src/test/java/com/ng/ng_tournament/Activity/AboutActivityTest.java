/*
 * Checks that the About screen's back control closes it.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void backCloses() {
        TestData.seed("{}");
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((View) a.binding.value).performClick();
        // isFinishing is true at once because the click calls finish on the activity.
        assertTrue(a.isFinishing());
    }
}
