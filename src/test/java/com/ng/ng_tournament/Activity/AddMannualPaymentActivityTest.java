/*
 * Follows a manual deposit from the wallet's add-cash dialog into AddMannualPaymentActivity. The
 * screen shows the UPI ID stored under Deposit Method/UPI, copies it to the clipboard in two ways
 * and takes a screenshot returned by an activity result. On submit it pushes a pending request to
 * Deposit/New Deposit, with entries in the user's PayHistory and in transaction/Deposite. open is
 * the shared entry step, and the private read and only helpers fetch database values and single
 * pushed children.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.TestData;

import app.ui.PaymentCallback;
import app.ui.PaymentFailureListener;
import app.upload.DownloadUrlListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddMannualPaymentActivityTest {
    /**
     * One user u1 with a phone number, and a deposit method whose upiId both copy actions should
     * yield; remoteConfig is present but empty.
     */
    private static final String DATA = "{\"Users\":{\"u1\":{\"email\":\"a@b.in\",\"password\":\"pw\",\"name\":\"Ravi\","
            + "\"phoneno\":\"900\"}},\"Deposit Method\":{\"UPI\":{\"upiId\":\"ng@upi\",\"paymentMethod\":\"UPI\"}},\"remoteConfig\":{}}";

    // From the wallet's add cash: an empty amount is refused, the typed one reaches the deposit screen.
    private static AddMannualPaymentActivity open() {
        TestData.signIn(DATA, "a@b.in", "pw");
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        TestData.idle();
        wallet.binding.addcash.performClick();
        AlertDialog amountDialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) shadowOf(amountDialog).getView();
        EditText amountInput = (EditText) form.getChildAt(0);
        // Child 0 of the dialog's form is the amount and child 1 submits it; with no amount, the
        // click sets an error and starts nothing.
        form.getChildAt(1).performClick();
        assertEquals("Enter Amount", amountInput.getError());
        assertNull(shadowOf(wallet).getNextStartedActivity());
        amountInput.setText("275");
        form.getChildAt(1).performClick();
        assertFalse(amountDialog.isShowing());
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // Building the deposit screen from the wallet's own intent carries the typed 275 through
        // as the amount.
        AddMannualPaymentActivity activity = Robolectric.buildActivity(AddMannualPaymentActivity.class, intent).setup().get();
        TestData.idle();
        return activity;
    }

    @Test
    public void showsCopiesAndSubmitsTheDeposit() {
        AddMannualPaymentActivity activity = open();
        assertEquals("ng@upi", activity.binding.tvGpayUpi.getText().toString());
        assertEquals("ng@upi", activity.binding.tvGpayUpiMobile.getText().toString());
        assertFalse(activity.loadingDialog.isShowing());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.binding.tvCopyIsd.performClick();
        assertEquals("ng@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("UPI Id Copied", ShadowToast.getTextOfLatestToast());
        // Emptying the clipboard first proves that the next copy comes from the dialog, not from
        // the earlier click.
        clipboard.setText("");
        activity.binding.copyOptionLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(dialog).getView()).performClick();
        assertEquals("ng@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());

        activity.binding.actionView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result, and receiveResult must deliver back to that same
        // request.
        assertEquals(11, pick.requestCode);
        Uri shot = Uri.parse("content://com.example.gallery/shot.png");
        // Registering a stream for the content Uri lets the activity open the picked file;
        // receiveResult then delivers the file as an OK result.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(shot, () -> new ByteArrayInputStream(new byte[] {1, 2}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(shot));
        assertEquals(shot, activity.screenshotUri);
        assertNotNull(activity.binding.ivScreenShotImage.getDrawable());

        activity.binding.etRemark.setText("paid");
        // tvUploadScreenshost takes the payment details text, as its required-field error shows.
        activity.binding.tvUploadScreenshost.setText("UTR 123");
        activity.binding.btnSubmit.performClick();
        TestData.idle();

        // The request is pushed under a generated key, so only unwraps the single child.
        Map<?, ?> request = (Map<?, ?>) only(read("Deposit/New Deposit"));
        assertEquals("pending", request.get("status"));
        // The amount is the 275 typed in the wallet dialog, stored as a string; name, email and
        // phone come from the user record.
        assertEquals("275", request.get("amount"));
        assertEquals("Ravi", request.get("userName"));
        assertEquals("a@b.in", request.get("emailId"));
        assertEquals("900", request.get("phone"));
        assertEquals("ng@upi", request.get("upiId"));
        assertEquals("paid", request.get("remark"));
        assertEquals(activity.transactionId, request.get("transactionId"));
        // The screenshot field holds the download URL from the upload, so the image was stored
        // before the request was written.
        assertTrue(((String) request.get("screenshot")).startsWith("https://firebasestorage.invalid/"));
        Map<?, ?> history = (Map<?, ?>) only(read("Users/u1/PayHistory"));
        assertEquals("false", history.get("status"));
        assertEquals("Deposit: ₹275", history.get("amount"));
        // The transaction entry shares the request's transactionId, which ties the two records
        // together.
        Map<?, ?> transaction = (Map<?, ?>) only(read("transaction/Deposite"));
        assertEquals(activity.transactionId, transaction.get("transactionId"));
        assertEquals("Deposit: ₹275", transaction.get("amount"));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Transaction Recorded...", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitRefusesAnEmptyFieldOrNoScreenshotAndAFailedWriteIsReported() {
        AddMannualPaymentActivity activity = open();
        // Submit refuses in a fixed order: remark first, then payment details, then a missing
        // screenshot, which is reported only by a toast.
        activity.binding.btnSubmit.performClick();
        assertEquals("Enter Remark", activity.binding.etRemark.getError());
        activity.binding.etRemark.setText("paid");
        activity.binding.btnSubmit.performClick();
        assertEquals("Enter Payment Details", activity.binding.tvUploadScreenshost.getError());
        activity.binding.tvUploadScreenshost.setText("UTR 123");
        activity.binding.btnSubmit.performClick();
        TestData.idle();
        assertEquals("Please Select Screenshot", ShadowToast.getTextOfLatestToast());
        // Nothing is written while any check fails, so the Deposit node reads as null.
        assertNull(read("Deposit"));

        // the request's write fails (the stand-in's writes never do): the upload dialog closes, the user is told
        activity.progressDialog.show();
        // The failure passes through DownloadUrlListener and PaymentCallback to the activity,
        // which hides the dialog and shows a toast.
        new PaymentFailureListener(new DownloadUrlListener(new PaymentCallback(activity, null, 3), 1), 3)
                .onFailure(new Exception("denied"));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Request Failed Try Again...", ShadowToast.getTextOfLatestToast());
    }

    private static Object read(String path) {
        Object[] value = new Object[1];
        // child accepts a slash-separated path, so nested nodes such as Deposit/New Deposit are
        // reached in one call.
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // Idling lets the single-value callback run before the array slot is read.
        TestData.idle();
        return value[0];
    }

    private static Object only(Object node) {
        Map<?, ?> children = (Map<?, ?>) node;
        // The helper fails unless exactly one child exists, then returns that child's value.
        assertEquals(1, children.size());
        return children.values().iterator().next();
    }
}
