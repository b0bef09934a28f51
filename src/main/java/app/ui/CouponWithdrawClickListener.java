/*
 * Handles taps from the coupon withdrawal screen, with kind choosing the action: opening
 * transaction history, showing the shared gift card dialog with a chosen image and title, closing
 * that dialog, or, for any other kind, checking the amount and filing a request. A valid request
 * is written as a Pending map under WithdrawRequest/CouponRequest at a pushed key, and
 * PaymentCallback receives the fragment, the amount text and kind 2 on success.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;


import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import com.ng.ng_tournament.R;

public final class CouponWithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final WithdrawFragment fragment;

    public CouponWithdrawClickListener(WithdrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.startActivity(new Intent(fragment.getContext(), TransactionHistoryActivity.class));
                break;
            }
            case 1: {
                // Kinds 1 to 3 reuse one dialog and only swap its image and title before showing
                // it.
                fragment.dialogImageView.setImageResource(R.drawable.google_play_card);
                fragment.dialogTitle.setText("Google Gift Card");
                fragment.dialog.show();
                break;
            }
            case 2: {
                fragment.dialogImageView.setImageResource(R.drawable.amazon_card);
                fragment.dialogTitle.setText("Amazon Gift Card");
                fragment.dialog.show();
                break;
            }
            case 3: {
                fragment.dialogImageView.setImageResource(R.drawable.flipkart_card);
                fragment.dialogTitle.setText("Flipkart Gift Card");
                fragment.dialog.show();
                break;
            }
            case 4: {
                this.fragment.dialog.dismiss();
                break;
            }
            default: {
                try {
                    // Parsed here only to test the text; break inside the catch leaves the whole
                    // switch, so an empty or non-numeric amount, or one beyond int range, stops
                    // here.
                    Integer.parseInt(fragment.amountInput.getText().toString());
                } catch (NumberFormatException notAnAmount) {
                    fragment.amountInput.setError("Enter Amount");
                    break;
                }
                // Both comparisons are strict: with minimumWithdraw 50, an amount of 50 is refused
                // and 51 passes; with walletBalance 200, 200 is refused and 199 passes.
                if (Integer.parseInt(fragment.amountInput.getText().toString()) <= fragment.minimumWithdraw) {
                    fragment.amountInput.setError("Minimum " + fragment.minimumWithdraw + " Coin Withdraw");
                } else if (Long.parseLong(fragment.amountInput.getText().toString()) >= fragment.walletBalance) {
                    Toast.makeText(fragment.getContext(), "Not Enough Money", Toast.LENGTH_SHORT).show();
                    fragment.dialog.dismiss();
                } else {
                    String amount = fragment.amountInput.getText().toString();
                    // The upiInput text is stored under the key number.
                    String number = fragment.upiInput.getText().toString();
                    fragment.requestRef = FirebaseDatabase.getInstance().getReference().child("WithdrawRequest").child("CouponRequest");
                    String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                    // The same pushed key is both the child path and the withdrawId value.
                    String withdrawId = fragment.requestRef.push().getKey();
                    HashMap hashMap = new HashMap();
                    hashMap.put("amount", amount);
                    hashMap.put("number", number);
                    hashMap.put("date", date);
                    hashMap.put("PaymentStatus", "Pending");
                    hashMap.put("userId", fragment.currentUser.getUid());
                    hashMap.put("userName", fragment.userName);
                    hashMap.put("withdrawId", withdrawId);
                    hashMap.put("emailId", fragment.email);
                    fragment.requestRef.child(withdrawId).setValue(hashMap).addOnSuccessListener(new PaymentCallback(fragment, amount, 2));
                }
                break;
            }
        }
    }
}
