/*
 * Robolectric tests of the dashboard shown when MainActivity starts. Each card click is judged by
 * the intent it starts: screen cards by target class, link cards by a view URL from string
 * resources, the rate card by a store URL and the share card by a chooser around a send intent.
 * The logout card's dialog is tested with both buttons.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.Activity.AboutActivity;
import com.ng.ng_tournament.Activity.GamesRulesActivity;
import com.ng.ng_tournament.Activity.HelpActivity;
import com.ng.ng_tournament.Activity.ProfileActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.MainActivityTest;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only what
     * its own click started; a click that starts nothing returns null and fails the caller.
     */
    private static Intent click(MainActivity a, View card) {
        card.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirScreensLinksAndShare() {
        MainActivity a = MainActivityTest.launch("", "1");
        // MainActivity puts DashboardFragment in the container during onCreate, so it can be
        // looked up right after launch.
        DashboardFragment f = (DashboardFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        Object[][] screens = {{f.binding.profileCard, ProfileActivity.class}, {f.binding.helpCard, HelpActivity.class},
                {f.binding.walletCard, WalletActivity.class}, {f.binding.transactionsCard, TransactionHistoryActivity.class},
                {f.binding.rulesCard, GamesRulesActivity.class}, {f.binding.scoreCard, ScoreActivity.class},
                {f.binding.aboutCard, AboutActivity.class}};
        for (Object[] s : screens) {
            // Compared by class name since the intents are explicit; a card wired to the wrong
            // screen fails here.
            assertEquals(((Class<?>) s[1]).getName(), click(a, (View) s[0]).getComponent().getClassName());
        }
        // The app and store link cards both expect share_link.
        Object[][] links = {{f.binding.webLinkCard, R.string.web_link}, {f.binding.pageLinkCard, R.string.page_link},
                {f.binding.appLinkCard, R.string.share_link}, {f.binding.storeLinkCard, R.string.share_link}};
        for (Object[] l : links) {
            Intent view = click(a, (View) l[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(a.getString((Integer) l[1]), view.getDataString());
        }
        // The store URL is built from the package id com.ng.ng_tournament.
        assertEquals("market://details?id=com.ng.ng_tournament", click(a, f.binding.rateCard).getDataString());

        Intent chooser = click(a, f.binding.shareCard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only containment is checked, so the share text may carry more than the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(a.getString(R.string.share_link)));
    }

    @Test
    public void logoutAsksAndOnlyYesSignsOut() {
        MainActivity a = MainActivityTest.launch("", "1");
        DashboardFragment f = (DashboardFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        f.binding.logoutCard.performClick();
        // The negative button goes first; the user must still be signed in after TestData.idle,
        // proving that only yes signs out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestData.idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        f.binding.logoutCard.performClick();
        // The second click opens a new dialog, so the latest one is fetched again before pressing
        // yes.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestData.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
