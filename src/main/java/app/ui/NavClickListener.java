/*
 * Handles clicks on MainActivity controls, with the behaviour chosen by the type code given at
 * construction: 0 toggles the navigation drawer, 1 opens NotificationActivity, and any other value
 * opens WalletActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ng.ng_tournament.Activity.NotificationActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.R;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public NavClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0: {
                // Toggles the start drawer: closes it when open, opens it otherwise.
                View drawer = mainActivity.findViewById(R.id.navigationView);
                // isDrawerOpen needs a non-null view, so a missing navigationView counts as closed
                // and falls through to the throw below.
                boolean isOpen = drawer != null && mainActivity.drawerLayout.isDrawerOpen(drawer);
                DrawerLayout layout = mainActivity.drawerLayout;
                if (isOpen) {
                    layout.closeDrawers();
                } else {
                    // Only a missing drawer view reaches here, and openDrawer cannot run without
                    // it, so the click ends with an IllegalArgumentException.
                    if (drawer == null) {
                        String message = "No drawer view found with gravity LEFT";
                        throw new IllegalArgumentException(message);
                    }
                    layout.openDrawer(drawer);
                }
                return;
            }
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, NotificationActivity.class));
                return;
            // Every type other than 0 and 1, for example 2 or -1, lands here.
            default:
                mainActivity.startActivity(new Intent(mainActivity, WalletActivity.class));
                return;
        }
    }
}
