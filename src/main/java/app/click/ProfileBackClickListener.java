package app.click;

import android.view.View;

import com.ng.ng_tournament.Activity.ProfileActivity;

// Profile screen's back button (both kinds it is given, 0 and 1) closes the screen.
public final class ProfileBackClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds close the screen. Any other kind ignores the click.
        switch (kind) {
            case 0:
            case 1:
                activity.finish();
                break;
        }
    }
}
