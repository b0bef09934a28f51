/*
 * Reaches PassForgetActivity from LoginActivity's secondView, then checks its send button in three
 * states. An empty email sets an error without showing the dialog. An unknown email toasts a
 * failure and sends nothing, and the seeded email adds one reset mail for that address. Each case
 * ends with the loading dialog closed.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.TestData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassForgetActivityTest {

    @Test
    public void forgotTextOpensItAndSendsResetForKnownEmailOnly() {
        TestData.seed(LoginActivityTest.ACCOUNT);
        LoginActivity login = LoginActivityTest.launch();
        login.binding.secondView.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PassForgetActivity.class.getName(), next.getComponent().getClassName());

        PassForgetActivity a = Robolectric.buildActivity(PassForgetActivity.class, next).setup().get();
        EditText email = (EditText) a.binding.fourthView;
        // Counts the mails already sent so the asserts compare against this baseline instead of
        // assuming zero.
        int sent = FirebaseAuth.getInstance().sentResetEmails().size();
        a.binding.secondView.performClick();
        assertNotNull(email.getError());
        assertFalse(a.loadingDialog.isShowing());

        email.setText("nobody@b.c");
        a.binding.secondView.performClick();
        TestData.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed: "));
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(sent, FirebaseAuth.getInstance().sentResetEmails().size());

        email.setText("a@b.c");
        a.binding.secondView.performClick();
        TestData.idle();
        List<String> mails = FirebaseAuth.getInstance().sentResetEmails();
        // Exactly one new mail, at index sent, addressed to the seeded email; with a baseline of 0
        // the list becomes one entry at index 0.
        assertEquals(sent + 1, mails.size());
        assertEquals("a@b.c", mails.get(sent));
        assertFalse(a.loadingDialog.isShowing());
    }
}
