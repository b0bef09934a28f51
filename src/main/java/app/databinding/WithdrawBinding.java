/*
 * Holds the six views of a withdraw page so that code can reach them as fields instead of looking
 * each one up. The fields are final, so the set of views is fixed once the binding is built.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of the UPI and bank withdraw pages (fragment_bank_withdraw, fragment_coupon_withdraw). */
public final class WithdrawBinding {
    public final NestedScrollView root;
    public final CircleImageView profileImage;
    public final TextView nameText;
    public final TextView balanceText;
    public final EditText amountInput;
    public final AppCompatButton submitButton;

    /**
     * Each argument is stored in the field of the same position, and none is checked. A null view
     * only surfaces when a caller uses that field.
     */
    public WithdrawBinding(NestedScrollView root, CircleImageView profileImage, TextView nameText, TextView balanceText,
            EditText amountInput, AppCompatButton submitButton) {
        this.root = root;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
    }
}
