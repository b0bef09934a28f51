package m3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The generated bindings' view lookup, under the name the withdraw pages call; the library does the work. */
public final class i_2 {

    public static View e(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
