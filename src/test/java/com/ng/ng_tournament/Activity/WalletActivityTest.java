/*
 * Drives the wallet screen under Robolectric for one signed-in account whose database record holds
 * four balances. The test checks that each balance label shows its seeded number, that the
 * add-cash button raises a dialog and the other two buttons start their screens, and that back
 * finishes the activity. It then takes the activity through teardown and writes a new balance, to
 * show that the labels stop following the database. assertOpens clicks a view and compares the
 * class name of the next started activity.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void showsTheBalancesOpensItsScreensAndBackCloses() {
        TestData.signIn("{\"Users\":{\"u1\":{\"email\":\"a@b.in\",\"password\":\"pw\",\"balance\":150,"
                + "\"depoBalance\":100,\"winBalance\":40,\"bonusBalance\":10}},"
                + "\"Banner Images\":{\"Wallet Banner\":{\"walletUrl\":\"file:///nonexistent/w.png\"}}}", "a@b.in", "pw");
        ActivityController<WalletActivity> screen = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity activity = screen.get();
        // Draining the main looper delivers the sign-in result and the database values before any
        // label is read.
        TestData.idle();

        assertEquals("150", activity.binding.labelText.getText().toString());
        assertEquals("100", activity.binding.infoText.getText().toString());
        assertEquals("40", activity.binding.detailText.getText().toString());
        assertEquals("10", activity.binding.footerText.getText().toString());

        activity.binding.addcash.performClick(); // asks the amount first (AddMannualPaymentActivityTest)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertOpens(activity, activity.binding.withdraw, RedeemActivity.class);
        assertOpens(activity, activity.binding.payments, TransactionHistoryActivity.class);

        activity.binding.imgBack.performClick();
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        // Writes 99 after teardown, so only a listener still attached could move the label away
        // from the seeded 40.
        FirebaseDatabase.getInstance().getReference("Users/u1/winBalance").setValue(99);
        TestData.idle();
        assertEquals("40", activity.binding.detailText.getText().toString()); // a closed wallet no longer follows the balances
    }

    private static void assertOpens(WalletActivity activity, View button, Class<?> screen) {
        button.performClick();
        // getNextStartedActivity removes and returns the oldest start not yet read, so each call
        // checks only what the click just before it launched.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
