/*
 * Holds a notification row's view and the binding that the adapter assigns right after
 * construction.
 */
package app.ui.list;

import android.view.View;

import app.databinding.NotificationItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public NotificationItemBinding binding;

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
