/*
 * Handles two kinds of click, chosen by kind. With kind 0 it reads the email and password inputs
 * from the login activity's binding, checks that both are filled, and starts email sign-in; the
 * result goes to a MultiTaskCompleteListener of kind 5. With kind 2 it opens the notification
 * details screen for one model. Each constructor fills only the fields its kind uses and leaves
 * the rest null, so kind must match the constructor that was used.
 */
package app.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ng.ng_tournament.Activity.LoginActivity;
import com.ng.ng_tournament.Activity.NotificationInfoActivity;
import com.ng.ng_tournament.model.NotificationModel;

import app.ui.MultiTaskCompleteListener;
import app.ui.list.MultiTypeAdapter;

// Login button (kind 0) and notification item (kind 2) clicks.
public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 or 2 makes a click do nothing.
     */
    public final int kind;
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;
    public final MultiTypeAdapter adapter;
    public final NotificationModel model;

    public ClickListener(LoginActivity activity, ProgressDialog progressDialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.adapter = null;
        this.model = null;
    }

    public ClickListener(MultiTypeAdapter adapter, NotificationModel model, int kind) {
        this.kind = kind;
        this.activity = null;
        this.progressDialog = null;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TextInputEditText emailInput = (TextInputEditText) activity.binding.thirdView;
                TextInputEditText passwordInput = (TextInputEditText) activity.binding.fourthView;
                // The email is trimmed but the password is not, so spaces around the password
                // count as part of it.
                String email = emailInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                // The email is checked first, so with both inputs empty only the email shows an
                // error. Either early return leaves the dialog hidden and sends no request.
                if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Enter Your Email");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    passwordInput.setError("Enter Your Password");
                    return;
                }
                // The dialog is shown before the request starts and nothing here hides it.
                progressDialog.show();
                activity.auth.signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new MultiTaskCompleteListener(this, 5));
                break;
            }
            case 2: {
                // The intent is started from the adapter's context and carries the model's title,
                // message and images under those three extra keys.
                Intent intent = new Intent(adapter.context, NotificationInfoActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("message", model.getMessage());
                intent.putExtra("images", model.getImages());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
