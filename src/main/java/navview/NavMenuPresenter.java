package navview;

import android.view.View;
import android.view.ViewGroup;

// The navigation menu's header and item list, padded by the top and bottom insets.
public final class NavMenuPresenter {
    public final ViewGroup headerLayout;
    public final View menuView;
    public int topInset;
    public boolean applyTopInset = true;

    public NavMenuPresenter(ViewGroup headerLayout, View menuView) {
        this.headerLayout = headerLayout;
        this.menuView = menuView;
    }
}
