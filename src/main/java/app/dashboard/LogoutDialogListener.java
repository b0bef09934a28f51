package app.dashboard;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int choice;

    public LogoutDialogListener(int choice) {
        this.choice = choice;
    }

    private final void onDialogAction(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (choice) {
            case 0:
                FirebaseAuth.getInstance().signOut();
                break;
            default:
                break;
        }
    }
}
