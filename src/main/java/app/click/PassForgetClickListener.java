/*
 * Sends a reset mail to the typed address or closes the screen, depending on kind. The loading
 * dialog opened before the request is closed by the success callback here. On failure,
 * PaymentFailureListener gets the activity and kind 4, so any dismissal and message on that path
 * happen there.
 */
package app.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.ng.ng_tournament.Activity.PassForgetActivity;

import app.ui.PaymentFailureListener;

// Forgot-password screen: send the reset mail (0), back to login (1).
public final class PassForgetClickListener implements View.OnClickListener {
    public final int kind;
    public final PassForgetActivity activity;

    public PassForgetClickListener(PassForgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // fourthView of the activity's binding is cast to TextInputEditText, so the layout
                // must place the email field in that position.
                TextInputEditText emailInput = (TextInputEditText) activity.binding.fourthView;
                String email = emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Enter Your Email");
                    return;
                }
                // The loading dialog is shown only after the address passes the empty check, so an
                // empty field never leaves it open.
                activity.loadingDialog.show();
                activity.auth.sendPasswordResetEmail(email)
                        .addOnSuccessListener(unused -> {
                            activity.loadingDialog.dismiss();
                            Toast.makeText(activity, "Reset Link Sent To Your Email", Toast.LENGTH_SHORT).show();
                        })
                        .addOnFailureListener(new PaymentFailureListener(activity, 4));
                break;
            }
            case 1:
                activity.finish();
                break;
        }
    }
}
