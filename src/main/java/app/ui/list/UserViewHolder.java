/*
 * Holds a user row's view and the binding that the adapter assigns after construction.
 */
package app.ui.list;

import android.view.View;

import app.databinding.UserListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class UserViewHolder extends RecyclerView.ViewHolder {

    public UserListItemBinding binding;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}
