/*
 * Handles the add money screen's buttons by kind, working on the AddMannualPaymentActivity's
 * public fields. Kinds 0, 1 and 3 copy the shown UPI id, 2 shows it in a tap-to-copy dialog, 4
 * opens the image picker, and 5 checks the form, stores it on the activity and uploads the
 * screenshot to Firebase Storage, handing success to PaymentCallback kind 3.
 */
package app.payment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.storage.StorageReference;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;

import app.ui.LabelClickListener;
import app.ui.PaymentCallback;

/** Add money controls: copy the UPI id (0, 1, 3), copy dialog (2), pick the screenshot (4), submit (5). */
public final class DepositClickListener implements View.OnClickListener {
    public final int kind;
    public final AddMannualPaymentActivity activity;

    public DepositClickListener(AddMannualPaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 3: {
                // Copies whatever tvGpayUpi currently shows, which is the deposit-method read's
                // UPI id once that read has returned.
                activity.clipData = ClipData.newPlainText("text", activity.binding.tvGpayUpi.getText().toString());
                activity.clipboardManager.setPrimaryClip(activity.clipData);
                Toast.makeText(activity.getApplicationContext(), "UPI Id Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // the UPI id in a dialog; tapping it copies it
                TextView upiText = new TextView(activity);
                upiText.setText(activity.binding.tvGpayUpi.getText());
                // Padding is in pixels, not dp, so the space around the id varies with screen
                // density.
                upiText.setPadding(48, 48, 48, 48);
                AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Tap to copy UPI Id").setView(upiText).create();
                upiText.setOnClickListener(new LabelClickListener(activity, dialog, upiText));
                dialog.show();
                break;
            }
            case 4: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code 11 identifies this pick when the chosen image comes back to the
                // activity's result callback.
                activity.startActivityForResult(intent, 11);
                break;
            }
            case 5: {
                String remark = String.valueOf(activity.binding.etRemark.getText());
                String note = String.valueOf(activity.binding.tvUploadScreenshost.getText());
                // Checks run in order (remark, payment details, screenshot) and only the first
                // failure is reported; e.g. an empty remark hides a missing screenshot until the
                // remark is filled.
                if (TextUtils.isEmpty(remark)) {
                    activity.binding.etRemark.setError("Enter Remark");
                } else if (TextUtils.isEmpty(note)) {
                    activity.binding.tvUploadScreenshost.setError("Enter Payment Details");
                } else if (activity.screenshotUri == null) {
                    Toast.makeText(activity, "Please Select Screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    // Saved on the activity before the upload, since the success callback is given
                    // only the activity and the storage reference.
                    activity.depositRemark = remark;
                    activity.paymentNote = note;
                    activity.userId = activity.currentUser.getUid();
                    activity.progressDialog.show();
                    // Stored under Deposit/<transactionId>, so a second submit with the same id
                    // writes to the same storage path.
                    StorageReference screenshotRef = activity.storage.getReference().child("Deposit").child(activity.transactionId);
                    screenshotRef.putFile(activity.screenshotUri).addOnSuccessListener(new PaymentCallback(activity, screenshotRef, 3))
                            .addOnFailureListener(error -> {
                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, "Request Failed Try Again...", Toast.LENGTH_SHORT).show();
                            });
                }
                break;
            }
        }
    }
}
