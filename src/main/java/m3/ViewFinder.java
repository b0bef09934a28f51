package m3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The generated bindings' view lookup, under the name the screens call; the library does the work. */
public final class ViewFinder {

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
