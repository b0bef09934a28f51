/*
 * Handles one dashboard card click, chosen by the integer code given at construction. Some codes
 * start one of the app's activities, some open a link through DashboardFragment.openLink, one
 * opens the store page and one asks for logout confirmation. Every branch works through the host
 * fragment, so that fragment must still be attached when the click happens.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


import com.ng.ng_tournament.Activity.AboutActivity;
import com.ng.ng_tournament.Activity.GamesRulesActivity;
import com.ng.ng_tournament.Activity.HelpActivity;
import com.ng.ng_tournament.Activity.ProfileActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Read on each click. Codes 0 to 11 have their own cases; every other value, including the 12
     * used for the page link card, takes the default branch.
     */
    public final int action;
    /**
     * Fragment whose context, resources and startActivity every branch uses.
     */
    public final DashboardFragment host;

    public MenuClickListener(DashboardFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Open a link from the string resources
                DashboardFragment.openLink(host, host.getString(R.string.web_link));
                break;
            case 1:
                // Open the app's store page, falling back to the web store page
                try {
                    // The market scheme is handled only if a store app is installed. Without one,
                    // startActivity throws ActivityNotFoundException, and the catch retries with
                    // the https store page for the same package id, which is this app's package
                    // name after details?id=.
                    host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + host.getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + host.getActivity().getPackageName())));
                }
                break;
            case 2:
                // Open a link from the string resources
                DashboardFragment.openLink(host, host.getString(R.string.share_link));
                break;
            case 3:
                // Logout
                LogoutDialogListener logoutCancel = new LogoutDialogListener(1);
                LogoutDialogListener logoutConfirm = new LogoutDialogListener(0);
                AlertDialog.Builder builder = new AlertDialog.Builder(host.getContext());
                builder.setMessage("Do You Sure you want Logout. ");
                builder.setNegativeButton("No", logoutCancel).setPositiveButton("Yes", logoutConfirm);
                // show() creates and displays the dialog. The sign-out happens later, in the
                // button callback, not in this branch.
                builder.show();
                break;
            case 4:
                // Profile
                host.startActivity(new Intent(host.getContext(), ProfileActivity.class));
                // The toast is shown right after the activity is started, without waiting for it.
                Toast.makeText(host.getContext(), "Profile Activity", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // Help
                host.startActivity(new Intent(host.getContext(), HelpActivity.class));
                break;
            case 6:
                // WalletActivity
                host.startActivity(new Intent(host.getContext(), WalletActivity.class));
                break;
            case 7:
                // Transaction History
                host.startActivity(new Intent(host.getContext(), TransactionHistoryActivity.class));
                break;
            case 8:
                // Game Rules
                host.startActivity(new Intent(host.getContext(), GamesRulesActivity.class));
                break;
            case 9:
                // Score Activity
                host.startActivity(new Intent(host.getContext(), ScoreActivity.class));
                Toast.makeText(host.getContext(), "Just Minute....", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                // About Activity
                host.startActivity(new Intent(host.getContext(), AboutActivity.class));
                break;
            case 11:
                // Open a link from the string resources
                DashboardFragment.openLink(host, host.getString(R.string.share_link));
                break;
            // Reached by code 12 and by any unlisted value, such as 13 or -1; all of them open
            // page_link.
            default:
                // Open a link from the string resources
                DashboardFragment.openLink(host, host.getString(R.string.page_link));
                break;
        }
    }
}
