/*
 * Holds the profile screen's views that later code uses: three text inputs, the update and back
 * buttons, the points and user-id texts, an action view and the round profile picture.
 * ActionClickListener's save kind reads nameInput and phoneInput from here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of the profile screen (activity_profile); its labels are not kept. */
public final class ProfileBinding {
    public final NestedScrollView root;
    public final ImageView backButton;
    public final View actionView;
    public final TextInputEditText nameInput;
    public final TextView pointsText;
    public final TextInputEditText phoneInput;
    public final Button updateButton;
    public final TextView userIdText;
    public final CircleImageView profileImage;
    public final TextInputEditText emailInput;

    /**
     * Four of the TextView parameters (headerText, infoText, detailText and pointsLabel) only keep
     * their positions in the argument list. Callers still pass every view in this order, and only
     * the stored ones stay reachable afterwards.
     */
    public ProfileBinding(NestedScrollView root, ImageView backButton, TextView headerText, TextView infoText,
                            TextView detailText, View actionView, TextInputEditText nameInput, TextView pointsLabel,
                            TextView pointsText, TextInputEditText phoneInput, Button updateButton, TextView userIdText,
                            CircleImageView profileImage, TextInputEditText emailInput) {
        this.root = root;
        this.backButton = backButton;
        this.actionView = actionView;
        this.nameInput = nameInput;
        this.pointsText = pointsText;
        this.phoneInput = phoneInput;
        this.updateButton = updateButton;
        this.userIdText = userIdText;
        this.profileImage = profileImage;
        this.emailInput = emailInput;
    }
}
