/*
 * Routes taps on the wallet screen by kind. Two kinds start another screen at once. The add-cash
 * kind builds a one-field dialog with LinkClickListener's field and show helpers and only moves on
 * once an amount is typed. The check and the navigation run from the dialog's own button, not from
 * the wallet button.
 */
package app.click;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;


import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.RedeemActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.Activity.WalletActivity;

// Wallet buttons: add cash (0: asks the amount, then opens the deposit screen with it), withdraw (1), payments (2).
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final WalletActivity activity;

    public ItemClickListener(WalletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LinearLayout layout = new LinearLayout(activity);
                EditText amountInput = LinkClickListener.field(activity, layout, "Enter Amount");
                // The numeric input class asks for a number keyboard, but the text is still read
                // and passed on as a string.
                amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The curried lambda receives the created dialog first, so the button's listener
                // can dismiss that same dialog.
                LinkClickListener.show(activity, layout, "Add Cash", "Add Cash", dialog -> button -> {
                    String amount = amountInput.getText().toString().trim();
                    if (TextUtils.isEmpty(amount)) {
                        amountInput.setError("Enter Amount");
                        return;
                    }
                    // The amount travels as a String extra under "amount", for example "250". The
                    // dialog closes only after the deposit screen is started; on an empty amount
                    // it stays open with the field's error.
                    activity.startActivity(new Intent(activity, AddMannualPaymentActivity.class).putExtra("amount", amount));
                    dialog.dismiss();
                });
                break;
            }
            case 1:
                activity.startActivity(new Intent(activity, RedeemActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, TransactionHistoryActivity.class));
                break;
        }
    }
}
