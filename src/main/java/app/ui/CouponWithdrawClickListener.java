package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
                Fragment withdrawFragment = this.fragment;
                withdrawFragment.startActivity(new Intent(withdrawFragment.getContext(), TransactionHistoryActivity.class));
                break;
            }
            case 1: {
                WithdrawFragment fragment = this.fragment;
                fragment.dialogImageView.setImageResource(R.drawable.google_play_card);
                fragment.dialogTitle.setText("Google Gift Card");
                fragment.dialog.show();
                break;
            }
            case 2: {
                WithdrawFragment fragment2 = this.fragment;
                fragment2.dialogImageView.setImageResource(R.drawable.amazon_card);
                fragment2.dialogTitle.setText("Amazon Gift Card");
                fragment2.dialog.show();
                break;
            }
            case 3: {
                WithdrawFragment fragment3 = this.fragment;
                fragment3.dialogImageView.setImageResource(R.drawable.flipkart_card);
                fragment3.dialogTitle.setText("Flipkart Gift Card");
                fragment3.dialog.show();
                break;
            }
            case 4: {
                this.fragment.dialog.dismiss();
                break;
            }
            default: {
                WithdrawFragment fragment4 = this.fragment;
                try {
                    Integer.parseInt(fragment4.amountInput.getText().toString());
                } catch (NumberFormatException notAnAmount) {
                    fragment4.amountInput.setError("Enter Amount");
                    break;
                }
                if (Integer.parseInt(fragment4.amountInput.getText().toString()) <= fragment4.minimumWithdraw) {
                    fragment4.amountInput.setError("Minimum " + fragment4.minimumWithdraw + " Coin Withdraw");
                } else if (Long.parseLong(fragment4.amountInput.getText().toString()) >= fragment4.walletBalance) {
                    Toast.makeText(fragment4.getContext(), "Not Enough Money", Toast.LENGTH_SHORT).show();
                    fragment4.dialog.dismiss();
                } else {
                    fragment4.dialogTitle.getText().toString();
                    String amount = fragment4.amountInput.getText().toString();
                    String number = fragment4.upiInput.getText().toString();
                    fragment4.requestRef = FirebaseDatabase.getInstance().getReference().child("WithdrawRequest").child("CouponRequest");
                    String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
                    String withdrawId = fragment4.requestRef.push().getKey();
                    HashMap hashMap = new HashMap();
                    hashMap.put("amount", amount);
                    hashMap.put("number", number);
                    hashMap.put("date", date);
                    hashMap.put("PaymentStatus", "Pending");
                    hashMap.put("userId", fragment4.currentUser.getUid());
                    hashMap.put("userName", fragment4.userName);
                    hashMap.put("withdrawId", withdrawId);
                    hashMap.put("emailId", fragment4.email);
                    fragment4.requestRef.child(withdrawId).setValue(hashMap).addOnSuccessListener(new PaymentCallback(fragment4, amount, 2));
                }
                break;
            }
        }
    }
}
