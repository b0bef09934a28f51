/*
 * Launches BlockedUsersActivity with a reason extra and checks that it stays open until its value
 * view is clicked, which finishes it.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest {

    @Test
    public void opensWithItsReasonAndItsButtonLeavesTheApp() {
        TestData.seed("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockedUsersActivity.class)
                .putExtra("reason", "Cheating");
        BlockedUsersActivity activity = Robolectric.buildActivity(BlockedUsersActivity.class, intent).setup().get();
        // isFinishing is asserted false first, so the later true result can only come from the
        // click.
        assertFalse(activity.isFinishing());

        activity.binding.value.performClick();
        assertTrue(activity.isFinishing());
    }
}
