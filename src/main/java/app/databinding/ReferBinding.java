package app.databinding;

import android.view.View;

/** Binding of the refer screen (activity_refer): share button and refer code text. */
public final class ReferBinding {
    public final View root;
    public final View shareButton;
    public final View codeText;
    public final int kind;

    /**
     * The views are typed as plain View, so callers cast shareButton and codeText before using
     * widget methods.
     */
    public ReferBinding(View root, View shareButton, View codeText, int kind) {
        this.root = root;
        this.shareButton = shareButton;
        this.codeText = codeText;
        this.kind = kind;
    }
}
