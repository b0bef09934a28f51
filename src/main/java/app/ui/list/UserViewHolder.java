package app.ui.list;

import android.view.View;

import binding.UserListItemBinding;

import recycler.BaseViewHolder;

public final class UserViewHolder extends BaseViewHolder {

    public UserListItemBinding binding;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}
