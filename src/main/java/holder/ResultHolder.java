package holder;

import android.view.View;

/** Binding of a notification row (notification_item): title and message (the boolean is not used). */
public final class ResultHolder {
    public final View title;
    public final View message;
    public final int kind;

    public ResultHolder(View title, View message, int kind, boolean row) {
        this.title = title;
        this.message = message;
        this.kind = kind;
    }
}
