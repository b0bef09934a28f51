package app.ui.list;

import android.view.View;

import ui.ActivityBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {

    public ActivityBinding binding;

    public PaymentViewHolder(View itemView) {
        super(itemView);
    }
}
