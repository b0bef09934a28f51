package app.ui.list;

import android.view.View;

import ui.ActivityBinding;

import recycler.BaseViewHolder;

public final class PaymentViewHolder extends BaseViewHolder {

    public ActivityBinding binding;

    public PaymentViewHolder(View itemView) {
        super(itemView);
    }
}
