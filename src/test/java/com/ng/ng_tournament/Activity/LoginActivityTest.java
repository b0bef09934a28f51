/*
 * Drives LoginActivity through its paths. Launching while signed out shows the form, and launching
 * while signed in goes straight to MainActivity and finishes. The form refuses empty fields before
 * any sign-in, fails on a wrong password and succeeds on the seeded one. ACCOUNT and launch are
 * package-visible and reused by PassForgetActivityTest.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A single user u1 whose email and password are the credentials used by every test here, so
     * changing them means changing each login call.
     */
    static final String ACCOUNT = "{\"Users\":{\"u1\":{\"email\":\"a@b.c\",\"password\":\"pw1234\"}}}";

    static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills thirdView and fourthView, clicks firstView, then idles so the sign-in result arrives
     * and callers can assert on toasts, errors and started activities at once.
     */
    private static void login(LoginActivity a, String email, String password) {
        ((EditText) a.binding.thirdView).setText(email);
        ((EditText) a.binding.fourthView).setText(password);
        a.binding.firstView.performClick();
        TestData.idle();
    }

    @Test
    public void signedOutShowsLoginSignedInGoesToMain() {
        TestData.seed(ACCOUNT);
        LoginActivity a = launch();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(a.binding.firstView.isShown());

        // After signIn a fresh launch must detect the session on its own, so the intent checked
        // next comes from startup, not from a click.
        TestData.signIn(ACCOUNT, "a@b.c", "pw1234");
        a = launch();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyEmailOrPasswordIsRefusedWithoutACall() {
        TestData.seed(ACCOUNT);
        LoginActivity a = launch();
        login(a, "", "pw1234");
        assertNotNull(((EditText) a.binding.thirdView).getError());
        login(a, "a@b.c", "");
        assertNotNull(((EditText) a.binding.fourthView).getError());
        // No dialog and no current user show that neither refused attempt reached the sign-in
        // call.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void wrongPasswordFailsSeededAccountOpensMain() {
        TestData.seed(ACCOUNT);
        LoginActivity a = launch();
        login(a, "a@b.c", "wrong");
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        // A dialog was shown for the attempt and must be dismissed again when it fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        login(a, "a@b.c", "pw1234");
        assertEquals("Login SuccessFully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("u1", FirebaseAuth.getInstance().getCurrentUser().getUid());
    }
}
