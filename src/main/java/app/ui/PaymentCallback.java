/*
 * Continues a chain of Firebase Task successes and chooses the next step by an int kind. Kinds 0
 * to 2 run after a withdraw request is saved. Each dismisses the withdraw dialog, reports the
 * amount, writes the reduced winBalance to the user's record and passes control to a further
 * success listener. Kinds 3 and above run after a file upload and fetch its download URL. They
 * hand this callback to DownloadUrlListener so later steps can reach the target.
 */
package app.ui;

import android.app.AlertDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;

import app.upload.DownloadUrlListener;

import java.util.HashMap;

public final class PaymentCallback implements OnSuccessListener {

    public final int kind;

    /**
     * The type depends on kind: LabelClickListener, BankWithdrawClickListener, WithdrawFragment or
     * AddMannualPaymentActivity for kinds 0 to 3. For higher kinds it is the ProfileActivity that
     * PaymentFailureListener kind 5 reads.
     */
    public final Object target;

    /**
     * Holds the amount text shown in the toast for kinds 0 to 2, or the uploaded StorageReference
     * for kinds 3 and above.
     */
    public final Comparable extra;

    public PaymentCallback(Object target, Comparable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0: {

                LabelClickListener labelClickListener = (LabelClickListener) target;
                ((AlertDialog) labelClickListener.dialog).dismiss();
                BankWithdrawFragment withdrawFragment = (BankWithdrawFragment) labelClickListener.activity;
                withdrawFragment.binding.amountInput.setText("");
                Toast.makeText(withdrawFragment.getContext(), "Amount Debited: " + extra, Toast.LENGTH_SHORT).show();

                // The new balance comes from the fragment's balance and amount fields, not from
                // extra. For example, a balance of 500 and an amount of 200 stores 300.
                long updatedAmount = withdrawFragment.balance - withdrawFragment.amount;

                HashMap hashMap = new HashMap();
                // Only winBalance is changed, because updateChildren leaves the user's other
                // fields in place.
                hashMap.put("winBalance", updatedAmount);
                withdrawFragment.store.getReference()
                        .child("Users")
                        .child(withdrawFragment.currentUser.getUid())
                        .updateChildren(hashMap)
                        .addOnSuccessListener(new WithdrawCallback(withdrawFragment, 0));
                break;
            }

            case 1: {

                BankWithdrawClickListener bankWithdrawClickListener = (BankWithdrawClickListener) target;
                bankWithdrawClickListener.dialog.dismiss();

                CouponWithdrawFragment couponWithdrawFragment = bankWithdrawClickListener.fragment;
                couponWithdrawFragment.binding.amountInput.setText("");

                Toast.makeText(couponWithdrawFragment.getContext(), "Amount Debited: " + extra, Toast.LENGTH_SHORT).show();

                long updatedAmount = couponWithdrawFragment.balance - couponWithdrawFragment.amount;

                HashMap hashMap = new HashMap();
                hashMap.put("winBalance", updatedAmount);

                couponWithdrawFragment.store.getReference()
                        .child("Users")
                        .child(couponWithdrawFragment.currentUser.getUid())
                        .updateChildren(hashMap)
                        .addOnSuccessListener(new WithdrawSuccessListener(couponWithdrawFragment, 0));
                break;
            }

            case 2: {

                WithdrawFragment withdrawFragment = (WithdrawFragment) target;
                withdrawFragment.dialog.dismiss();
                Toast.makeText(withdrawFragment.getContext(), "Amount Debited: " + extra, Toast.LENGTH_SHORT).show();

                // Unlike kinds 0 and 1, the amount is parsed from the input now. Empty or
                // non-numeric text throws NumberFormatException here, after the toast has been
                // shown.
                long withdrawAmount = Long.parseLong(withdrawFragment.amountInput.getText().toString());

                long updatedAmount = withdrawFragment.walletBalance - withdrawAmount;
                HashMap hashMap = new HashMap();
                hashMap.put("winBalance", updatedAmount);
                withdrawFragment.database.getReference()
                        .child("Users")
                        .child(withdrawFragment.currentUser.getUid())
                        .updateChildren(hashMap)
                        .addOnSuccessListener(new CouponSuccessListener(withdrawFragment, 0));
                break;
            }

            case 3: {
                Toast.makeText((AddMannualPaymentActivity) target, "Screenshot is uploaded", Toast.LENGTH_SHORT).show();
                StorageReference storageRef = (StorageReference) extra;

                // No failure listener is added here, unlike the default branch.
                storageRef.getDownloadUrl().addOnSuccessListener(new DownloadUrlListener(this, 1));
                break;
            }

            default: {
                StorageReference storageRef = (StorageReference) extra;

                // A failed URL fetch goes to PaymentFailureListener kind 5, which reads this
                // callback's target as a ProfileActivity.
                storageRef.getDownloadUrl()
                        .addOnSuccessListener(new DownloadUrlListener(this, 5))
                        .addOnFailureListener(new PaymentFailureListener(this, 5));
                break;
            }
        }
    }
}
