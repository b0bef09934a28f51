package app.databinding;

import android.view.View;

/** Binding of a notification row (notification_item): title and message (the boolean is not used). */
public final class NotificationItemBinding {
    public final View title;
    public final View message;
    /**
     * kind is kept as given and is never read within this class.
     */
    public final int kind;

    public NotificationItemBinding(View title, View message, int kind, boolean row) {
        this.title = title;
        this.message = message;
        this.kind = kind;
    }
}
