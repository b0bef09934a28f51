/*
 * Holds the dashboard page's scroll root and its fourteen menu cards as final fields. The
 * constructor sets them once, so screen code can attach click listeners without looking the views
 * up again.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

// Binding of the dashboard page: its menu cards.
public final class DashboardBinding {
    public final NestedScrollView root;
    public final CardView aboutCard;
    public final CardView rulesCard;
    public final CardView helpCard;
    public final CardView logoutCard;
    public final CardView appLinkCard;
    public final CardView scoreCard;
    public final CardView pageLinkCard;
    public final CardView profileCard;
    public final CardView rateCard;
    public final CardView shareCard;
    public final CardView webLinkCard;
    public final CardView transactionsCard;
    public final CardView walletCard;
    public final CardView storeLinkCard;

    /**
     * After the root, every parameter is a CardView, so swapping two arguments still compiles and
     * silently wires one card's handler to another card. Callers must pass the cards in exactly
     * this order.
     */
    public DashboardBinding(NestedScrollView root, CardView aboutCard, CardView rulesCard, CardView helpCard,
            CardView logoutCard, CardView appLinkCard, CardView scoreCard, CardView pageLinkCard, CardView profileCard,
            CardView rateCard, CardView shareCard, CardView webLinkCard, CardView transactionsCard, CardView walletCard,
            CardView storeLinkCard) {
        this.root = root;
        this.aboutCard = aboutCard;
        this.rulesCard = rulesCard;
        this.helpCard = helpCard;
        this.logoutCard = logoutCard;
        this.appLinkCard = appLinkCard;
        this.scoreCard = scoreCard;
        this.pageLinkCard = pageLinkCard;
        this.profileCard = profileCard;
        this.rateCard = rateCard;
        this.shareCard = shareCard;
        this.webLinkCard = webLinkCard;
        this.transactionsCard = transactionsCard;
        this.walletCard = walletCard;
        this.storeLinkCard = storeLinkCard;
    }
}
