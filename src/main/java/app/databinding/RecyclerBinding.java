package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of a list screen (notifications, transaction history): back button and list, each under both names the screens read. */
public final class RecyclerBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final ImageView backButton;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout root, ImageView back, RecyclerView recycler) {
        this.root = root;
        this.back = back;
        this.backButton = back;
        this.recycler = recycler;
        this.recyclerView = recycler;
    }
}
