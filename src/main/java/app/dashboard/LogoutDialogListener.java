/*
 * Handles a dialog button click. Built with choice 0, it signs the current Firebase user out; any
 * other choice does nothing beyond the dialog's own dismissal.
 */
package app.dashboard;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int choice;

    public LogoutDialogListener(int choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (choice) {
            case 0:
                FirebaseAuth.getInstance().signOut();
                break;
            default:
                break;
        }
    }
}
