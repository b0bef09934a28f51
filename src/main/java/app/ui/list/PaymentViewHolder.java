/*
 * Holds a payment row's view and the binding that the adapter assigns after construction.
 */
package app.ui.list;

import android.view.View;

import app.databinding.PaymentItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {

    public PaymentItemBinding binding;

    public PaymentViewHolder(View itemView) {
        super(itemView);
    }
}
