/*
 * Dispatches one click on the profile screen by the kind fixed at construction, so each instance
 * serves a single button, and a kind other than 0, 1 or 2 does nothing. The activity it holds
 * supplies the binding's inputs, the signed-in user and the database handle. The activity must
 * have set all three before any click arrives.
 */
package app.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ng.ng_tournament.Activity.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

// Profile screen: pick a new picture (0), copy the user id (1), save name and phone (2).
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileActivity activity;

    public ActionClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 5);
                break;
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the signed-in user's id, stored under the clip label "text".
                clipboard.setPrimaryClip(ClipData.newPlainText("text", activity.user.getUid()));
                Toast.makeText(activity, "User Id Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                EditText nameInput = activity.binding.nameInput;
                EditText phoneInput = activity.binding.phoneInput;
                String name = nameInput.getText().toString().trim();
                String phone = phoneInput.getText().toString().trim();
                // Both values are trimmed first, so input of only spaces counts as empty. The name
                // is checked before the phone, so with both empty only the name field shows an
                // error.
                if (TextUtils.isEmpty(name)) {
                    nameInput.setError("Enter Your Name");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    phoneInput.setError("Enter Your Phone No.");
                    return;
                }
                // updateChildren writes just these two keys under Users/<uid> and leaves the
                // user's other children as they are. The outcome arrives later on one of the two
                // listeners, after onClick has returned.
                Map<String, Object> update = new HashMap<>();
                update.put("name", name);
                update.put("phoneno", phone);
                activity.database.getReference().child("Users").child(activity.user.getUid()).updateChildren(update)
                        .addOnSuccessListener(saved -> Toast.makeText(activity, "Profile Updated", Toast.LENGTH_SHORT).show())
                        .addOnFailureListener(error -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show());
                break;
            }
        }
    }
}
