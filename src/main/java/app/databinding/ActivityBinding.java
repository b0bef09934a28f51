package app.databinding;

import android.view.View;

/** Binding of the four views a screen uses (login, forgot password, notification details); kind tells the layout. */
public final class ActivityBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    /**
     * Tells which layout filled the four views, because their meaning differs by screen. On the
     * forgot-password screen, fourthView is the email field.
     */
    public final int kind;

    public ActivityBinding(View root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.kind = kind;
    }
}
