/*
 * Handles clicks for several screens in one listener and picks the action from an int kind set at
 * construction. Kind 0 validates a UPI id and saves a pending withdraw request to Firebase
 * Realtime Database. It hands success to PaymentCallback kind 0, which reads this listener's
 * dialog and fragment back. Kind 1 copies a shown UPI id to the clipboard. Kind 2 and every other
 * kind share a promotional message through the system chooser. The three Object fields hold
 * different types per kind, so each branch casts them to what it expects.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.dashboard.DashboardFragment;
import com.google.firebase.database.FirebaseDatabase;

import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.ReferActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public final class LabelClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Holds a BankWithdrawFragment for kind 0, an AddMannualPaymentActivity for kind 1, a
     * ReferActivity for kind 2 and a DashboardFragment for any other kind.
     */
    public final Object activity;
    /**
     * Holds the UPI EditText for kind 0 and the TextView to copy for kind 1. For kind 2 and other
     * kinds it holds the app name String.
     */
    public final Object view;
    /**
     * Holds an AlertDialog for kinds 0 and 1. For kind 2 and other kinds it holds the website
     * String placed in the shared message.
     */
    public final Object dialog;

    public LabelClickListener(Object activity, Object view, Object dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 1, the copy-to-clipboard action.
     */
    public LabelClickListener(AddMannualPaymentActivity activity, AlertDialog dialog, TextView view) {
        kind = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0: {
                EditText upiIdInput = (EditText) view;

                // Only a zero-length id is rejected. An id made of spaces passes and is saved as
                // typed.
                if (TextUtils.isEmpty(upiIdInput.getText().toString())) {
                    Toast.makeText(((BankWithdrawFragment) activity).getContext(), "Enter Your UPI Id.", Toast.LENGTH_SHORT).show();
                    upiIdInput.setError("Enter UPI Id");
                } else {
                    // The amount is stored as the raw text of the amount field, with no parsing or
                    // range check here.
                    String amount = ((BankWithdrawFragment) activity).binding.amountInput.getText().toString();
                    String upiId = upiIdInput.getText().toString();


                    BankWithdrawFragment bankWithdrawFragment = (BankWithdrawFragment) activity;

                    bankWithdrawFragment.requestRef = FirebaseDatabase.getInstance().getReference()
                            .child("WithdrawRequest").child("UPIRequest");


                    Calendar calendar = Calendar.getInstance();
                    // Dates are stored as two-digit day, month and year separated by dashes, in
                    // the device's default time zone.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");
                    String currentDate = dateFormat.format(calendar.getTime());
                    // The push key is taken before writing, so the same id names the child node
                    // and is also saved inside the record as withdrawId.
                    String requestId = bankWithdrawFragment.requestRef.push().getKey();

                    HashMap<String, String> request = new HashMap<>();

                    request.put("amount", amount);
                    request.put("upiId", upiId);
                    request.put("date", currentDate);
                    request.put("PaymentStatus", "Pending");
                    request.put("userId", bankWithdrawFragment.currentUser.getUid());
                    request.put("userName", bankWithdrawFragment.userName);
                    request.put("withdrawId", requestId);
                    request.put("emailId", bankWithdrawFragment.email);

                    // Only success is handled. PaymentCallback kind 0 receives this listener so it
                    // can dismiss its dialog and update the same fragment, and it receives the
                    // amount text for its toast.
                    bankWithdrawFragment.requestRef.child(requestId)
                            .setValue(request)
                            .addOnSuccessListener(new PaymentCallback(this, amount, 0));
                }
                break;
            }

            case 1: {
                ((AlertDialog) dialog).dismiss();
                // The dialog is dismissed first. Then the TextView's text replaces the primary
                // clip under the label "text".
                AddMannualPaymentActivity addMannualPaymentActivity = (AddMannualPaymentActivity) activity;
                addMannualPaymentActivity.clipData = ClipData.newPlainText("text", ((TextView) view).getText().toString());
                addMannualPaymentActivity.clipboardManager.setPrimaryClip(addMannualPaymentActivity.clipData);
                Toast.makeText(addMannualPaymentActivity.getApplicationContext(), "UPI Id Copied", Toast.LENGTH_SHORT).show();
                break;
            }

            case 2: {
                ReferActivity referActivity = (ReferActivity) activity;

                // Any exception while building or starting the share intent is shown only as an
                // "Error" toast.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "share app");

                    String appName = (String) view;
                    String referCode = referActivity.referralCode;

                    // The website string sits between the app name and the referral code. The code
                    // is read from the activity at click time.
                    String message = "I'm using this " + appName +
                            " Its BGMI FreeFire Tournament App. Use my Refer Code and Get upto ₹10 on signup Bonus" +
                            " Download Now On This Website " + ((String) dialog) +
                            " this is my Refer Code : " + referCode;

                    intent.putExtra("android.intent.extra.TEXT", message);
                    referActivity.startActivity(Intent.createChooser(intent, "choose one"));

                } catch (Exception e) {
                    Toast.makeText(referActivity, "Error", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Reached for kind 3 and any other unmatched value. The message is the same as kind
            // 2's without the referral code.
            default: {
                DashboardFragment dashboardFragment = (DashboardFragment) activity;

                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "share app");

                    String appName = (String) view;
                    String message = "I'm using this " + appName +
                            " Its BGMI FreeFire Tournament App. Download Now On This Website " +
                            ((String) dialog);

                    intent.putExtra("android.intent.extra.TEXT", message);
                    dashboardFragment.startActivity(Intent.createChooser(intent, "choose one"));

                } catch (Exception e) {
                    Toast.makeText(dashboardFragment.getContext(), "Error", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
