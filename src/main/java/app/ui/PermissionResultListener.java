/*
 * Shows a short toast reporting whether a permission request, delivered as a Boolean result, was
 * granted or denied.
 */
package app.ui;

import android.widget.Toast;

import com.ng.ng_tournament.MainActivity;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultListener implements ActivityResultCallback {
    public final MainActivity activity;

    public PermissionResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The callback is declared with a raw type, so the result arrives as Object; it is cast to
        // Boolean and unboxed in the condition below.
        Boolean isGranted = (Boolean) result;
        Toast.makeText(activity, isGranted ? "Notification Permission Granted" : "Notification Permission Denied", Toast.LENGTH_SHORT).show();
    }
}
