package app.dashboard;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ng.ng_tournament.Activity.AboutActivity;
import com.ng.ng_tournament.Activity.GamesRulesActivity;
import com.ng.ng_tournament.Activity.HelpActivity;
import com.ng.ng_tournament.Activity.ProfileActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.R;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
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
                DashboardFragment fragment = host;
                DashboardFragment.openLink(fragment, fragment.getString(R.string.web_link));
                break;
            case 1:
                // Open the app's store page, falling back to the web store page
                Fragment storeFragment = host;
                try {
                    StringBuilder sb = new StringBuilder("market://details?id=");
                    FragmentActivity fragmentHost = storeFragment.getActivity();
                    String packageName = fragmentHost.getPackageName();
                    storeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.append(packageName).toString())));
                } catch (ActivityNotFoundException e) {
                    StringBuilder sb2 = new StringBuilder("https://play.google.com/store/apps/details?id=");
                    FragmentActivity fragmentHost2 = storeFragment.getActivity();
                    storeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.append(fragmentHost2.getPackageName()).toString())));
                }
                break;
            case 2:
                // Open a link from the string resources
                DashboardFragment fragment2 = host;
                DashboardFragment.openLink(fragment2, fragment2.getString(R.string.share_link));
                break;
            case 3:
                // Logout
                LogoutDialogListener logoutCancel = new LogoutDialogListener(1);
                LogoutDialogListener logoutConfirm = new LogoutDialogListener(0);
                Context context = host.getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do You Sure you want Logout. ");
                builder.setNegativeButton("No", logoutCancel).setPositiveButton("Yes", logoutConfirm);
                builder.show();
                break;
            case 4:
                // Profile
                Fragment profileFragment = host;
                profileFragment.startActivity(new Intent(profileFragment.getContext(), ProfileActivity.class));
                Toast.makeText(profileFragment.getContext(), "Profile Activity", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // Help
                Fragment helpFragment = host;
                helpFragment.startActivity(new Intent(helpFragment.getContext(), HelpActivity.class));
                break;
            case 6:
                // WalletActivity
                Fragment walletFragment = host;
                walletFragment.startActivity(new Intent(walletFragment.getContext(), WalletActivity.class));
                break;
            case 7:
                // Transaction History
                Fragment transactionsFragment = host;
                transactionsFragment.startActivity(new Intent(transactionsFragment.getContext(), TransactionHistoryActivity.class));
                break;
            case 8:
                // Game Rules
                Fragment rulesFragment = host;
                rulesFragment.startActivity(new Intent(rulesFragment.getContext(), GamesRulesActivity.class));
                break;
            case 9:
                // Score Activity
                Fragment scoreFragment = host;
                scoreFragment.startActivity(new Intent(scoreFragment.getContext(), ScoreActivity.class));
                Toast.makeText(scoreFragment.getContext(), "Just Minute....", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                // About Activity
                Fragment aboutFragment = host;
                aboutFragment.startActivity(new Intent(aboutFragment.getContext(), AboutActivity.class));
                break;
            case 11:
                // Open a link from the string resources
                DashboardFragment fragment3 = host;
                DashboardFragment.openLink(fragment3, fragment3.getString(R.string.share_link));
                break;
            default:
                // Open a link from the string resources
                DashboardFragment defaultFragment = host;
                DashboardFragment.openLink(defaultFragment, defaultFragment.getString(R.string.page_link));
                break;
        }
    }
}
