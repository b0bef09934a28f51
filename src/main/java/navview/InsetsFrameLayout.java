package navview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

// A frame that keeps the system window insets it was given and draws a foreground over them.
public class InsetsFrameLayout extends FrameLayout {
    public Rect insetsRect;
    public Drawable insetForeground;
    public NavMenuPresenter presenter;

    public InsetsFrameLayout(Context context) {
        super(context);
    }
}
