/*
 * Holds the payment history page's root layout and the RecyclerView that lists its entries, both
 * fixed at construction.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// Binding of the payment history page.
public final class PayHistoryBinding {
    public final ConstraintLayout root;
    public final RecyclerView historyList;

    public PayHistoryBinding(ConstraintLayout root, RecyclerView historyList) {
        this.root = root;
        this.historyList = historyList;
    }
}
