/*
 * Drives CouponWithdrawFragment with the shared seeded user. After the same amount checks as the
 * UPI page, a bank form asks for bank name, account number twice, holder name and IFSC code. It
 * refuses each empty field in that order and refuses a mismatched confirmation. A complete form
 * pushes a request under WithdrawRequest/BankRequest, lowers the balance and records the
 * withdrawal in PayHistory and transaction/Withdraw.
 */
package app.ui;

import static app.ui.BankWithdrawFragmentTest.DATA;
import static app.ui.BankWithdrawFragmentTest.host;
import static app.ui.BankWithdrawFragmentTest.only;
import static app.ui.BankWithdrawFragmentTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CouponWithdrawFragmentTest {

    @Test
    public void bankWithdrawRefusesEachEmptyFieldThenWritesTheRequest() {
        TestData.signIn(DATA, "p@x.com", "pw");
        CouponWithdrawFragment fragment = host(new CouponWithdrawFragment());
        assertEquals("Ravi", fragment.binding.nameText.getText().toString());
        assertEquals("500", fragment.binding.balanceText.getText().toString());

        EditText amount = fragment.binding.amountInput;
        amount.setText("99");
        fragment.binding.submitButton.performClick();
        assertEquals("Minimum 100 Withdraw", amount.getError().toString());
        amount.setText("501");
        fragment.binding.submitButton.performClick();
        assertEquals("Not Enough Money", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 150 lies between the 100 minimum and the 500 balance, so the bank form opens.
        amount.setText("150");
        fragment.binding.submitButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        String[] refusals = {"Enter Your Bank Name", "Enter Your Account No.", "Re-enter Account No.",
                "Enter Account Holder Name", "Enter Your IFSC Code"};
        String[] values = {"SBI", "1234", "1234", "Ravi Kumar", "SBIN0001"};
        // Each pass clicks submit, which is child 5, while the next field is still empty, expects
        // that field's refusal, then fills it; fields 0 to 4 are checked in form order.
        for (int i = 0; i < values.length; i++) {
            form.getChildAt(5).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            ((EditText) form.getChildAt(i)).setText(values[i]);
        }
        ((EditText) form.getChildAt(2)).setText("1243");
        // With every field filled, a confirmation that differs from the account number is refused
        // and nothing is written.
        form.getChildAt(5).performClick();
        assertEquals("Account No. does not match", ShadowToast.getTextOfLatestToast());
        assertNull(read("WithdrawRequest"));
        ((EditText) form.getChildAt(2)).setText("1234");
        // Restoring the matching number lets the submit through; the idle lets the pushes finish
        // before they are read.
        form.getChildAt(5).performClick();
        TestData.idle();

        Map<String, Object> request = only("WithdrawRequest/BankRequest");
        assertEquals("150", request.get("amount"));
        assertEquals("SBI", request.get("bankname"));
        assertEquals("SBIN0001", request.get("ifsccode"));
        assertEquals("ravi", request.get("userName"));
        assertEquals("p@x.com", request.get("emailId"));
        // 500 minus 150 leaves 350.
        assertEquals(350L, read("Users/u1/winBalance"));
        assertEquals("Bank Account", only("Users/u1/PayHistory").get("paymentMethod"));
        assertEquals("Withdraw: ₹150", only("transaction/Withdraw").get("amount"));
        assertFalse(dialog.isShowing());
    }
}
