/*
 * Finishes the bank withdraw flow after the user's winBalance is updated. Kind 0 records the
 * withdrawal twice: once in the user's PayHistory and once in a shared transaction/Withdraw list.
 * Each record gets its own random id and today's date. The second write's success comes back here
 * as kind 1, which only shows a confirmation toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public final class WithdrawCallback implements OnSuccessListener {

    public final int kind;

    public final BankWithdrawFragment owner;

    public WithdrawCallback(BankWithdrawFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0: {
                Toast.makeText(owner.getContext(), "Transaction Successfull..", Toast.LENGTH_SHORT).show();
                String amount = String.valueOf(owner.amount);

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yy");
                String currentDate = simpleDateFormat.format(calendar.getTime());

                Random random = new Random();
                // The two random terms are added, not joined. The range 100000 to 999999 plus the
                // range 10000000 to 99999999 gives 10100000 to 100999998, so ids have 8 or 9
                // digits.
                String transactionId = String.valueOf(random.nextInt(900000) + 100000
                        + random.nextInt(90000000) + 10000000);


                HashMap hashMap = new HashMap();
                hashMap.put("amount", "Withdraw: ₹" + amount);
                // The user's copy is saved with status "false" and method "UPI Number". The shared
                // copy is saved with "true", "UPI" and the user's email.
                hashMap.put("status", "false");
                hashMap.put("date", currentDate);
                hashMap.put("transactionId", transactionId);
                hashMap.put("paymentMethod", "UPI Number");
                // Completion goes to MultiTaskCompleteListener kind 0. Failure goes to an error
                // toast through PaymentFailureListener kind 0.
                owner.store.getReference().child("Users").child(owner.currentUser.getUid()).child("PayHistory").push().setValue(hashMap)
                        .addOnCompleteListener(new MultiTaskCompleteListener(owner, 0))
                        .addOnFailureListener(new PaymentFailureListener(owner, 0));


                String amount1 = String.valueOf(owner.amount);

                Calendar calendar1 = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yy");
                String currentDate1 = simpleDateFormat1.format(calendar1.getTime());

                Random random1 = new Random();
                String transactionID = String.valueOf(random1.nextInt(900000) + 100000
                        + random1.nextInt(90000000) + 10000000);

                HashMap hashMap2 = new HashMap();
                hashMap2.put("amount", "Withdraw: ₹" + amount1);
                hashMap2.put("status", "true");
                hashMap2.put("date", currentDate1);
                hashMap2.put("transactionId", transactionID);
                hashMap2.put("paymentMethod", "UPI");
                hashMap2.put("email", owner.email);


                // Starts without waiting for the first write, so the two records are written
                // independently and either may fail alone.
                owner.store.getReference().child("transaction").child("Withdraw").push().setValue(hashMap2)
                        .addOnSuccessListener(new WithdrawCallback(owner, 1));


                break;
            }

            // Covers any kind other than 0, including the kind 1 used by the write above.
            default: {
                Toast.makeText(owner.getContext(), "Transaction Recoded..", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
