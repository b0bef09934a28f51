/*
 * Handles unrelated buttons by kind on an owner typed as a plain Object, which each branch casts
 * to the type that kind expects, so a kind paired with the wrong owner throws ClassCastException
 * at click time. Its static helpers are shared with other listeners: field adds a hinted EditText
 * to a layout, show wraps that layout in an AlertDialog with an action button, and showReach
 * restyles withdraw buttons. Both withdraw kinds follow the same order: validate the amount, store
 * it on the fragment, then open a dialog whose submit listener is built from the fragment, the new
 * fields and the dialog.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.function.Function;

import com.ng.ng_tournament.Activity.AppUpdateActivity;
import com.ng.ng_tournament.Activity.PassForgetActivity;

import app.ui.BankWithdrawClickListener;
import app.ui.BankWithdrawFragment;
import app.ui.CouponWithdrawFragment;
import app.ui.LabelClickListener;
import com.ng.ng_tournament.R;

// Withdraw submit buttons (3 UPI, 4 bank), update link (5), leaving a blocked account (6), forgot password (7).
public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public LinkClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // The amount typed in, or -1 (with the field's error or a toast) when it is empty, under the minimum or over the balance.
    private static long checkedAmount(Context context, EditText amountInput, long minWithdraw, long balance) {
        String text = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            amountInput.setError("Enter Amount");
            return -1;
        }
        long amount = Long.parseLong(text);
        // Both bounds are inclusive. With a minimum of 50 and a balance of 200, both 50 and 200
        // pass, 49 fails on the minimum and 201 fails on the balance. The minimum is tested first,
        // so only one message ever shows.
        if (amount < minWithdraw) {
            amountInput.setError("Minimum " + minWithdraw + " Withdraw");
            Toast.makeText(context, "Minimum Withdraw " + minWithdraw + "rs", Toast.LENGTH_SHORT).show();
            return -1;
        }
        if (amount > balance) {
            Toast.makeText(context, "Not Enough Money", Toast.LENGTH_SHORT).show();
            return -1;
        }
        return amount;
    }

    // The withdraw buttons' look once a balance or a minimum arrives: enabled while the balance reaches the minimum.
    public static void showReach(long balance, long minWithdraw, View... buttons) {
        for (View button : buttons) {
            // Only the background changes here; this call does not alter whether the buttons are
            // enabled. For example, a balance of 100 against a minimum of 100 gets the enabled
            // look, while 99 gets the disabled one.
            button.setBackgroundResource(balance >= minWithdraw ? R.drawable.bg_button_enabled : R.drawable.bg_button_disabled);
        }
    }

    /**
     * Each call appends below the views already in the layout, so the order of calls sets the
     * order of the fields in the dialog.
     */
    public static EditText field(Context context, LinearLayout layout, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        layout.addView(editText);
        return editText;
    }

    // Shows the fields of the layout with a button labelled action below them, whose click goes to the listener made for the dialog.
    public static void show(Context context, LinearLayout layout, String title, String action, Function<AlertDialog, View.OnClickListener> listener) {
        // Orientation is set here rather than by the callers, so every field added through field
        // stacks vertically.
        layout.setOrientation(LinearLayout.VERTICAL);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title).setView(layout).create();
        Button button = new Button(context);
        button.setText(action);
        // The listener is built only after create, because it needs the dialog object in order to
        // dismiss it. The button is appended after all the fields, so it always sits last.
        button.setOnClickListener(listener.apply(alertDialog));
        layout.addView(button);
        alertDialog.show();
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                BankWithdrawFragment fragment = (BankWithdrawFragment) owner;
                Context context = fragment.getContext();
                long amount = checkedAmount(context, fragment.binding.amountInput, fragment.minWithdraw, fragment.balance);
                if (amount < 0) {
                    return;
                }
                // The checked amount is stored on the fragment before the dialog opens, because
                // the submit listener built later reads it from there.
                fragment.amount = amount;
                LinearLayout layout = new LinearLayout(context);
                EditText upiInput = field(context, layout, "Enter UPI Id");
                // The dialog asks for a single id; LabelClickListener with kind 0 receives the
                // fragment, that field and the dialog.
                show(context, layout, "UPI Withdraw", "Withdraw", dialog -> new LabelClickListener(fragment, upiInput, dialog, 0));
                break;
            }
            case 4: {
                CouponWithdrawFragment fragment = (CouponWithdrawFragment) owner;
                Context context = fragment.getContext();
                long amount = checkedAmount(context, fragment.binding.amountInput, fragment.minWithdraw, fragment.balance);
                if (amount < 0) {
                    return;
                }
                fragment.amount = amount;
                LinearLayout layout = new LinearLayout(context);
                // The five fields appear in the dialog in this order. BankWithdrawClickListener
                // receives them in the same order, together with the fragment and the dialog.
                EditText bankName = field(context, layout, "Bank Name");
                EditText accountNo = field(context, layout, "Account No.");
                EditText confirmAccountNo = field(context, layout, "Confirm Account No.");
                EditText holderName = field(context, layout, "Account Holder Name");
                EditText ifscCode = field(context, layout, "IFSC Code");
                show(context, layout, "Bank Withdraw", "Withdraw", dialog -> new BankWithdrawClickListener(fragment, bankName, accountNo, confirmAccountNo, holderName, ifscCode, dialog));
                break;
            }
            case 5: {
                AppUpdateActivity activity = (AppUpdateActivity) owner;
                // appLink is filled asynchronously by AppDatabase kind 16, so until then it is
                // null or empty and a tap only shows a wait message. TextUtils.isEmpty covers both
                // cases.
                if (TextUtils.isEmpty(activity.appLink)) {
                    Toast.makeText(activity, "Please Wait...", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appLink)));
                break;
            }
            case 6:
                ((Activity) owner).finishAffinity();
                break;
            case 7: {
                Activity activity = (Activity) owner;
                // Starts the reset screen without finishing the current one, so back returns here.
                activity.startActivity(new Intent(activity, PassForgetActivity.class));
                break;
            }
        }
    }
}
