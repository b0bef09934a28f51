package app.ui.list;

import android.view.View;

import holder.ResultHolder;

import recycler.BaseViewHolder;

public final class NotificationViewHolder extends BaseViewHolder {

    public ResultHolder binding;

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
