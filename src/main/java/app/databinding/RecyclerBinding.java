package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of a list screen (notifications, transaction history): back button and list. */
public final class RecyclerBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * This binding is shared by several list screens, so it holds only the views every such layout
     * has. All three are stored as given.
     */
    public RecyclerBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
