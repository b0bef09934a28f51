package app.ui.list;

import android.view.View;

import holder.ResultHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public ResultHolder binding;

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
