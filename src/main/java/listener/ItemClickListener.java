package listener;

import android.content.Intent;
import android.view.View;

import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.RedeemActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.Activity.WalletActivity;

// Wallet buttons: add cash (0), withdraw (1), payments (2).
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
            case 0:
                activity.startActivity(new Intent(activity, AddMannualPaymentActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, RedeemActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, TransactionHistoryActivity.class));
                break;
        }
    }
}
