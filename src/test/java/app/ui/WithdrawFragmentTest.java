/*
 * Drives WithdrawFragment, the gift-card page. It loads the signed-in user's win balance and
 * username, and each of three option buttons opens one shared dialog with its own title and card
 * image. The dialog's amount and number fields submit a request under
 * WithdrawRequest/CouponRequest. A removed page stops following the balance, and the main button
 * leads to TransactionHistoryActivity.
 */
package app.ui;

import static app.ui.BankWithdrawFragmentTest.DATA;
import static app.ui.BankWithdrawFragmentTest.host;
import static app.ui.BankWithdrawFragmentTest.only;
import static app.ui.BankWithdrawFragmentTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawFragmentTest {

    @Test
    public void giftCardWithdrawShowsTheCardAndWritesTheRequest() {
        TestData.signIn(DATA, "p@x.com", "pw");
        WithdrawFragment fragment = host(new WithdrawFragment());
        assertEquals(100, fragment.binding.firstProgress.getMax());
        assertEquals(100, fragment.binding.fourthProgress.getMax());
        assertEquals(500, fragment.walletBalance);
        // userName comes from the user's username entry, not the display name.
        assertEquals("ravi", fragment.userName);

        Button[] cards = {fragment.binding.optionButton1, fragment.binding.optionButton2, fragment.binding.optionButton3};
        String[] titles = {"Google Gift Card", "Amazon Gift Card", "Flipkart Gift Card"};
        int[] images = {R.drawable.google_play_card, R.drawable.amazon_card, R.drawable.flipkart_card};
        // The same dialog is reused for every option; only its title and image change with the
        // button clicked.
        for (int i = 0; i < 3; i++) {
            cards[i].performClick();
            assertTrue(fragment.dialog.isShowing());
            assertEquals(titles[i], fragment.dialogTitle.getText().toString());
            assertEquals(images[i], shadowOf(fragment.dialogImageView.getDrawable()).getCreatedFromResId());
        }

        // 250 is above the minimum and below the 500 balance; the number is typed into upiInput
        // and stored as the request's number.
        fragment.amountInput.setText("250");
        fragment.upiInput.setText("9876543210");
        fragment.applyButton.performClick();
        TestData.idle();
        Map<String, Object> request = only("WithdrawRequest/CouponRequest");
        assertEquals("250", request.get("amount"));
        assertEquals("9876543210", request.get("number"));
        assertEquals("p@x.com", request.get("emailId"));
        // 500 minus 250 leaves 250.
        assertEquals(250L, read("Users/u1/winBalance"));
        assertEquals("Coupon Code", only("Users/u1/PayHistory").get("paymentMethod"));
        assertEquals("Withdraw: ₹250", only("transaction/Withdraw").get("amount"));
        assertFalse(fragment.dialog.isShowing());

        fragment.binding.mainButton.performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void refusesAnAmountAtTheMinimumOrAtTheBalance() {
        TestData.signIn(DATA, "p@x.com", "pw");
        WithdrawFragment fragment = host(new WithdrawFragment());
        fragment.binding.optionButton2.performClick();

        // An empty amount and an amount of exactly 100 are both refused with field errors, and the
        // dialog stays open for another try.
        fragment.applyButton.performClick();
        assertEquals("Enter Amount", fragment.amountInput.getError().toString());
        fragment.amountInput.setText("100");
        fragment.applyButton.performClick();
        assertEquals("Minimum 100 Coin Withdraw", fragment.amountInput.getError().toString());
        assertTrue(fragment.dialog.isShowing());

        // An amount equal to the 500 balance is refused with a toast instead, and that path closes
        // the dialog without writing.
        fragment.amountInput.setText("500");
        fragment.applyButton.performClick();
        TestData.idle();
        assertEquals("Not Enough Money", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.dialog.isShowing());
        assertNull(read("WithdrawRequest"));
    }

    @Test
    public void aClosedPageNoLongerFollowsTheBalance() {
        TestData.signIn(DATA, "p@x.com", "pw");
        WithdrawFragment fragment = host(new WithdrawFragment());
        // Removing the page must detach its balance listener, so a later database write of 900
        // leaves walletBalance at the 500 it loaded.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();

        FirebaseDatabase.getInstance().getReference("Users/u1/winBalance").setValue(900);
        TestData.idle();
        assertEquals(500, fragment.walletBalance);
    }
}
