/*
 * Drives BankWithdrawFragment on a hosted activity against seeded Firebase data. The page shows
 * the signed-in user's name and win balance and checks the amount against PaymentInfo/minWithdraw
 * and the balance. It then takes a UPI ID in a dialog, pushes the request under
 * WithdrawRequest/UPIRequest, lowers the balance and records the withdrawal in PayHistory and
 * transaction/Withdraw. The static helpers are shared with the other withdraw page tests in this
 * package.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BankWithdrawFragmentTest {
    /**
     * Seeds one user u1 with a win balance of 500 and a minimum withdrawal of 100; the tests
     * change the balance by string replacement.
     */
    static final String DATA = "{'Users':{'u1':{'email':'p@x.com','password':'pw','name':'Ravi','username':'ravi',"
            + "'profile':'file:///nonexistent/p.png','winBalance':500}},'PaymentInfo':{'minWithdraw':100}}";

    /** Adds the fragment to a plain activity, as RedeemActivity's pager does with its page. */
    static <F extends androidx.fragment.app.Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the page synchronously, and the idle that follows lets its database
        // listeners deliver before the test reads its views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestData.idle();
        return fragment;
    }

    /** What the database stand-in holds at this path. */
    static Object read(String path) {
        // A one-slot array lets the anonymous listener hand the snapshot value out; the slot stays
        // null when the path holds nothing.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        TestData.idle();
        return value[0];
    }

    /** The single entry under this path. */
    static Map<String, Object> only(String path) {
        // Pushed children get generated keys, so the helper asserts there is exactly one and takes
        // its value instead of naming it.
        Map<String, Object> children = (Map<String, Object>) read(path);
        assertEquals(1, children.size());
        return (Map<String, Object>) children.values().iterator().next();
    }

    @Test
    public void upiWithdrawWritesTheRequestLowersTheBalanceAndRecordsIt() {
        TestData.signIn(DATA, "p@x.com", "pw");
        BankWithdrawFragment fragment = host(new BankWithdrawFragment());
        assertEquals("Ravi", fragment.binding.nameText.getText().toString());
        assertEquals("500", fragment.binding.balanceText.getText().toString());
        assertFalse(fragment.progressDialog.isShowing());

        fragment.binding.amountInput.setText("200");
        fragment.binding.submitButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a LinearLayout whose child 0 is the UPI ID field and whose child 1
        // submits it.
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(0)).setText("ravi@upi");
        form.getChildAt(1).performClick();
        TestData.idle();

        Map<String, Object> request = only("WithdrawRequest/UPIRequest");
        assertEquals("200", request.get("amount"));
        assertEquals("ravi@upi", request.get("upiId"));
        assertEquals("u1", request.get("userId"));
        assertEquals("ravi", request.get("userName"));
        assertEquals("p@x.com", request.get("emailId"));
        // 500 minus the 200 withdrawn leaves 300, read back as a long.
        assertEquals(300L, read("Users/u1/winBalance"));
        assertEquals("false", only("Users/u1/PayHistory").get("status"));
        assertEquals("Withdraw: ₹200", only("transaction/Withdraw").get("amount"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void submitLooksDisabledUntilTheBalanceReachesTheMinimum() {
        // A balance of 50 sits below the 100 minimum, so the button starts with the disabled
        // background.
        TestData.signIn(DATA.replace("'winBalance':500", "'winBalance':50"), "p@x.com", "pw");
        BankWithdrawFragment fragment = host(new BankWithdrawFragment());
        assertEquals(R.drawable.bg_button_disabled, shadowOf(fragment.binding.submitButton.getBackground()).getCreatedFromResId());

        // Raising the balance to exactly 100 in the database flips the background while the page
        // is open, so the page follows the balance and the minimum itself qualifies.
        FirebaseDatabase.getInstance().getReference("Users/u1/winBalance").setValue(100);
        TestData.idle();
        assertEquals(R.drawable.bg_button_enabled, shadowOf(fragment.binding.submitButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void refusesBadAmountsAndAnEmptyUpiId() {
        TestData.signIn(DATA, "p@x.com", "pw");
        BankWithdrawFragment fragment = host(new BankWithdrawFragment());
        EditText amount = fragment.binding.amountInput;

        fragment.binding.submitButton.performClick();
        assertEquals("Enter Amount", amount.getError().toString());
        // 99 falls under the 100 minimum and 501 is over the 500 balance; neither opens the UPI
        // dialog.
        amount.setText("99");
        fragment.binding.submitButton.performClick();
        assertEquals("Minimum 100 Withdraw", amount.getError().toString());
        amount.setText("501");
        fragment.binding.submitButton.performClick();
        assertEquals("Not Enough Money", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        amount.setText("100");
        fragment.binding.submitButton.performClick();
        LinearLayout form = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        form.getChildAt(1).performClick();
        TestData.idle();
        assertEquals("Enter Your UPI Id.", ShadowToast.getTextOfLatestToast());
        // An empty UPI ID stops the flow before any write: no request exists and the balance is
        // still 500.
        assertNull(read("WithdrawRequest"));
        assertEquals(500L, read("Users/u1/winBalance"));
    }
}
