package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The generated bindings' view lookup, under the names the screens call; the library does the work. */
public final class ViewFinder {

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
