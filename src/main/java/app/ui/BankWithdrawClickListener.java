/*
 * Handles the submit tap on a bank withdrawal form: it reads five text fields, checks them in a
 * fixed order and stops at the first problem with a toast plus an error on that field. When every
 * check passes it builds a Pending request map, stores it under WithdrawRequest/BankRequest at a
 * freshly pushed key, and passes the amount with kind 1 to PaymentCallback once the write
 * succeeds. The amount written comes from the fragment's amount field, not from any input here,
 * and the fragment's requestRef is overwritten on each valid submit.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public final class BankWithdrawClickListener implements View.OnClickListener {
    public final EditText bankNameInput;
    public final EditText accountNoInput;
    public final EditText confirmAccountNoInput;
    public final EditText holderNameInput;
    public final EditText ifscCodeInput;
    public final AlertDialog dialog;
    public final CouponWithdrawFragment fragment;

    public BankWithdrawClickListener(CouponWithdrawFragment withdrawFragment, EditText bankNameInput, EditText accountNoInput, EditText confirmAccountNoInput, EditText holderNameInput, EditText ifscCodeInput, AlertDialog alertDialog) {
        this.fragment = withdrawFragment;
        this.bankNameInput = bankNameInput;
        this.accountNoInput = accountNoInput;
        this.confirmAccountNoInput = confirmAccountNoInput;
        this.holderNameInput = holderNameInput;
        this.ifscCodeInput = ifscCodeInput;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each field is read once per tap and nothing is trimmed, so a value made only of spaces
        // is not empty to TextUtils.isEmpty and passes its check.
        String bankName = this.bankNameInput.getText().toString();
        String accountNo = this.accountNoInput.getText().toString();
        String confirmAccountNo = this.confirmAccountNoInput.getText().toString();
        String holderName = this.holderNameInput.getText().toString();
        String ifscCode = this.ifscCodeInput.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            this.bankNameInput.setError("Your Bank Name");
            Toast.makeText(this.fragment.getContext(), "Enter Your Bank Name", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(accountNo)) {
            this.accountNoInput.setError("Account No.");
            Toast.makeText(this.fragment.getContext(), "Enter Your Account No.", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmAccountNo)) {
            Toast.makeText(this.fragment.getContext(), "Re-enter Account No.", Toast.LENGTH_SHORT).show();
            this.confirmAccountNoInput.setError("Re-enter Account no");
        } else if (!confirmAccountNo.equals(accountNo)) {
            Toast.makeText(this.fragment.getContext(), "Account No. does not match", Toast.LENGTH_SHORT).show();
            this.confirmAccountNoInput.setError("Account No. does not match");
        } else if (TextUtils.isEmpty(holderName)) {
            Toast.makeText(this.fragment.getContext(), "Enter Account Holder Name", Toast.LENGTH_SHORT).show();
            this.holderNameInput.setError("Enter Account Holder Name");
        } else if (TextUtils.isEmpty(ifscCode)) {
            Toast.makeText(this.fragment.getContext(), "Enter Your IFSC Code", Toast.LENGTH_SHORT).show();
            this.ifscCodeInput.setError("Enter IFSC Code");
        } else {
            // Converted from the fragment's long; for example 500 becomes "500", the same text
            // later handed to PaymentCallback.
            String amount = String.valueOf(this.fragment.amount);
            this.fragment.requestRef = FirebaseDatabase.getInstance().getReference().child("WithdrawRequest").child("BankRequest");
            // Day, month and two-digit year, taken from the device clock in its default time zone.
            String date = new SimpleDateFormat("dd-MM-yy").format(Calendar.getInstance().getTime());
            // push() makes the key on the device without a network round trip; it is used both as
            // the child path and as the stored withdrawId, so the two always match.
            String withdrawId = this.fragment.requestRef.push().getKey();
            HashMap hashMap = new HashMap();
            hashMap.put("amount", amount);
            hashMap.put("bankname", bankName);
            hashMap.put("accountno", accountNo);
            hashMap.put("accountnoCnfm", confirmAccountNo);
            hashMap.put("holdername", holderName);
            hashMap.put("ifsccode", ifscCode);
            hashMap.put("date", date);
            hashMap.put("PaymentStatus", "Pending");
            hashMap.put("userId", this.fragment.currentUser.getUid());
            hashMap.put("userName", this.fragment.userName);
            hashMap.put("withdrawId", withdrawId);
            hashMap.put("emailId", this.fragment.email);
            // Only a success listener is attached; PaymentCallback receives this listener, the
            // amount text and kind 1.
            this.fragment.requestRef.child(withdrawId).setValue(hashMap).addOnSuccessListener(new PaymentCallback(this, amount, 1));
        }
    }
}
