package f;

import android.view.View;

/** Binding of the refer screen (activity_refer): share button and refer code text. */
public final class ResultHolder {
    public final View root;
    public final View shareButton;
    public final View codeText;
    public final int kind;

    public ResultHolder(View root, View shareButton, View codeText, int kind) {
        this.root = root;
        this.shareButton = shareButton;
        this.codeText = codeText;
        this.kind = kind;
    }
}
