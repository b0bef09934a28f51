package recycler;

import android.view.View;

// What a bounds check asks of a layout manager: its children and the edges they are measured against.
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    /**
     * Children are measured by their decorated bounds, which include item decorations.
     */
    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
