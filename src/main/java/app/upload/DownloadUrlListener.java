/*
 * Turns a finished upload's download URL into database writes, chosen by kind, reaching the
 * activity through the PaymentCallback given as payload. Kind 1 records a deposit request from the
 * fields AddMannualPaymentActivity holds and adds matching history and transaction entries,
 * closing the progress dialog once all three writes are issued. Kind 5 stores a profile image URL
 * on the signed-in user and closes the dialog only after that write succeeds.
 */
package app.upload;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.ProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import app.ui.MultiTaskCompleteListener;
import app.ui.PaymentCallback;
import app.ui.PaymentFailureListener;

/** Receives an uploaded file's download URL; payload is the upload's PaymentCallback: 1 = deposit screenshot, 5 = profile image. */
public final class DownloadUrlListener implements OnSuccessListener {
    public final int kind;
    public final Object payload;

    public DownloadUrlListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object object) {
        Uri uri = (Uri) object;
        switch (kind) {
            case 1: {
                // writes the deposit request, a pending PayHistory entry and the transaction
                AddMannualPaymentActivity activity = (AddMannualPaymentActivity) ((PaymentCallback) payload).target;
                // Pattern dd-MM-yy gives two-digit day, month and year joined by dashes; the same
                // string goes into all three records.
                String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                // push().getKey() makes a new unique key on the client without writing, used both
                // as the child name and as the depositId field.
                String depositId = activity.depositRef.push().getKey();
                HashMap request = new HashMap();
                request.put("amount", activity.amount);
                request.put("paymentMethod", activity.depositMethod);
                request.put("upiId", activity.upiId);
                request.put("transactionId", activity.transactionId);
                request.put("remark", activity.depositRemark);
                request.put("note", activity.paymentNote);
                request.put("screenshot", uri.toString());
                request.put("date", date);
                request.put("status", "pending");
                request.put("userId", activity.userId);
                request.put("userName", activity.userName);
                request.put("emailId", activity.userEmail);
                request.put("phone", activity.userPhone);
                request.put("depositId", depositId);
                // Completion goes to MultiTaskCompleteListener kind 4 and failure to
                // PaymentFailureListener kind 3, which is given this listener rather than the
                // activity.
                activity.depositRef.child(depositId).setValue(request)
                        .addOnCompleteListener(new MultiTaskCompleteListener(activity, 4))
                        .addOnFailureListener(new PaymentFailureListener(this, 3));

                HashMap history = new HashMap();
                // The amount is stored as display text, e.g. an amount of 100 gives Deposit: ₹100,
                // and status is the string false, not a boolean.
                history.put("amount", "Deposit: ₹" + activity.amount);
                history.put("status", "false");
                history.put("date", date);
                history.put("transactionId", activity.transactionId);
                history.put("paymentMethod", activity.depositMethod);
                activity.payHistoryRef.push().setValue(history);

                // Copies the history map and adds the email, so the two entries differ only in
                // that key.
                HashMap transaction = new HashMap(history);
                transaction.put("email", activity.userEmail);
                activity.transactionRef.push().setValue(transaction);
                // Runs right after the writes are issued; their outcomes arrive later through the
                // listeners above.
                activity.progressDialog.dismiss();
                break;
            }
            case 5: {
                // saves the profile image's URL on the user
                ProfileActivity activity = (ProfileActivity) ((PaymentCallback) payload).target;
                // Writes to Users/<uid>/profile of the current user, who must be signed in when
                // this runs.
                FirebaseDatabase.getInstance().getReference().child("Users")
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("profile").setValue(uri.toString())
                        .addOnSuccessListener(saved -> {
                            activity.progressDialog.dismiss();
                            Toast.makeText(activity, "Profile Image Updated", Toast.LENGTH_SHORT).show();
                        })
                        .addOnFailureListener(new PaymentFailureListener(payload, 5));
                break;
            }
        }
    }
}
