/*
 * Holds the wallet screen's views, each set once by the constructor: the back image, three
 * CardView actions and six TextViews. CallbackDispatcher kind 16 fills four of the texts:
 * labelText with the total balance, infoText the deposit balance, detailText the win balance and
 * footerText the bonus balance.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the wallet screen (activity_wallet). */
public final class WalletBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final TextView labelText;
    public final CardView addcash;
    public final CardView withdraw;
    public final CardView payments;
    public final TextView infoText;
    /**
     * Not among the texts the balance listener writes.
     */
    public final TextView deposite;
    public final TextView detailText;
    public final TextView footerText;

    public WalletBinding(ConstraintLayout root, ImageView imgBack, TextView labelText, CardView addcash, CardView withdraw,
            CardView payments, TextView infoText, TextView deposite, TextView detailText, TextView footerText) {
        this.root = root;
        this.imgBack = imgBack;
        this.labelText = labelText;
        this.addcash = addcash;
        this.withdraw = withdraw;
        this.payments = payments;
        this.infoText = infoText;
        this.deposite = deposite;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
