/*
 * Reacts to a successful coupon withdrawal write. With kind 0 it shows a toast, then starts two
 * independent writes built from the amount input's text: a history entry under the user's
 * PayHistory, reported through MultiTaskCompleteListener and PaymentFailureListener with kind 2,
 * and a copy with the email under transaction/Withdraw, whose success comes back to this class
 * with kind 1. Any other kind only shows a toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public final class CouponSuccessListener implements OnSuccessListener {
    public final int kind;
    public final WithdrawFragment fragment;

    public CouponSuccessListener(WithdrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                Toast.makeText(this.fragment.getContext(), "Transaction Successfull..", Toast.LENGTH_SHORT).show();
                // Read from the input at callback time, so whatever the field holds then is what
                // gets recorded.
                String amount = this.fragment.amountInput.getText().toString();
                String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                Random random = new Random();
                // A sum, not a concatenation: 100000..999999 plus 10000000..99999999 gives
                // 10100000..100999998, for example 123456 + 20000000 = 20123456; IDs may repeat.
                String transactionId = String.valueOf(((long) (random.nextInt(900000) + 100000) + ((long) (random.nextInt(90000000) + 10000000))));
                HashMap hashMap = new HashMap();
                hashMap.put("amount", "Withdraw: ₹" + amount);
                hashMap.put("status", "true");
                hashMap.put("date", date);
                hashMap.put("transactionId", transactionId);
                hashMap.put("paymentMethod", "Coupon Code");
                // push() gives each history entry its own key; the two writes run at the same time
                // and neither waits on the other.
                this.fragment.database.getReference().child("Users").child(this.fragment.currentUser.getUid()).child("PayHistory").push().setValue(hashMap).addOnCompleteListener(new MultiTaskCompleteListener(this.fragment, 2)).addOnFailureListener(new PaymentFailureListener(this.fragment, 2));
                String amount2 = this.fragment.amountInput.getText().toString();
                String date2 = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                Random random2 = new Random();
                // Drawn again, so this record's transactionId usually differs from the history
                // entry's.
                String transactionId2 = String.valueOf(((long) (random2.nextInt(900000) + 100000) + ((long) (random2.nextInt(90000000) + 10000000))));
                HashMap hashMap2 = new HashMap();
                hashMap2.put("amount", "Withdraw: ₹" + amount2);
                hashMap2.put("status", "true");
                hashMap2.put("date", date2);
                hashMap2.put("transactionId", transactionId2);
                hashMap2.put("paymentMethod", "Coupon Code");
                hashMap2.put("email", this.fragment.email);
                this.fragment.database.getReference().child("transaction").child("Withdraw").push().setValue(hashMap2).addOnSuccessListener(new CouponSuccessListener(this.fragment, 1));
                break;
            }
            default: {
                Toast.makeText(this.fragment.getContext(), "Transaction Recoded..", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
