/*
 * Tests the main screen's startup and navigation under Robolectric, with each test seeding one
 * account and a remote version code through launch. The tests cover toggling the drawer, the
 * notification and wallet buttons, and the fragment swaps of the bottom navigation. They also
 * cover the notification-permission request with its toast, the move to the update screen when the
 * remote code is 2 rather than 1, and the blocked-user redirect with its reason. The next and page
 * helpers read the next started activity and the fragment in R.id.container.
 */
package com.ng.ng_tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ng.ng_tournament.Activity.AppUpdateActivity;
import com.ng.ng_tournament.Activity.BlockedUsersActivity;
import com.ng.ng_tournament.Activity.NotificationActivity;
import com.ng.ng_tournament.Activity.WalletActivity;

import app.dashboard.DashboardFragment;
import app.dashboard.PayHistoryFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs u1 in with the given user fields and remote version code, and opens the main screen. */
    public static MainActivity launch(String fields, String versionCode) {
        // fields is spliced in right after the password value, so it must be empty or start with a
        // comma; for example ",\"status\":\"blocked\"" gives
        // ..."password":"pw","status":"blocked"}.
        TestData.signIn("{\"remoteConfig\":{\"add_money_new_version_code\":\"" + versionCode + "\"},"
                + "\"Users\":{\"u1\":{\"email\":\"a@b.c\",\"password\":\"pw\"" + fields + "}}}", "a@b.c", "pw");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestData.idle();
        return a;
    }

    private static String next(MainActivity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started, so the assertEquals calls that use it fail with a
        // mismatch instead of a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Object page(MainActivity a) {
        // Bottom-navigation fragment transactions may be committed asynchronously, so the looper
        // is drained before the container is queried.
        TestData.idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks the menu button and lets the drawer's slide run to its end (Robolectric draws no frames). */
    private static void toggleDrawer(MainActivity a) {
        a.findViewById(R.id.menuButton).performClick();
        // Moves the looper clock on by a second so the drawer's animation time passes, and
        // computeScroll then lets the drawer settle at its end position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.drawerLayout.computeScroll();
        TestData.idle();
    }

    @Test
    public void drawerButtonsAndBottomPages() {
        MainActivity a = launch("", "1");
        assertTrue(page(a) instanceof DashboardFragment);
        // Startup may already have queued activity starts; clearing them means next() below sees
        // only the intents from the clicks.
        shadowOf(a).clearNextStartedActivities();

        View drawer = a.findViewById(R.id.navigationView);
        toggleDrawer(a);
        assertTrue(a.drawerLayout.isDrawerOpen(drawer));
        toggleDrawer(a);
        assertFalse(a.drawerLayout.isDrawerOpen(drawer));

        a.findViewById(R.id.notificationButton).performClick();
        assertEquals(NotificationActivity.class.getName(), next(a));
        a.findViewById(R.id.walletButton).performClick();
        assertEquals(WalletActivity.class.getName(), next(a));

        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.history);
        assertTrue(page(a) instanceof PayHistoryFragment);
        nav.setSelectedItemId(R.id.home);
        assertTrue(page(a) instanceof DashboardFragment);
    }

    @Test
    public void asksNotificationPermissionAndToastsTheAnswer() {
        MainActivity a = launch("", "1");
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Feeds a granted answer back through the activity's callback with the request code the
        // activity asked with, as the system would.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        TestData.idle();
        assertEquals("Notification Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerRemoteVersionOpensUpdateOtherwiseStays() {
        assertFalse(launch("", "1").isFinishing());
        MainActivity a = launch("", "2");
        assertEquals(AppUpdateActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void blockedUserOpensBlockedScreenWithReason() {
        // The fields start with a comma, as launch requires, and blockReason is expected to reach
        // the blocked screen as the "reason" extra.
        MainActivity a = launch(",\"status\":\"blocked\",\"blockReason\":\"cheating\"", "1");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(BlockedUsersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cheating", intent.getStringExtra("reason"));
    }
}
