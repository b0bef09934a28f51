/*
 * Builds the dashboard screen as a fragment: onCreateView inflates the dashboard layout, looks up
 * each expected child view by ID, and stops with a NullPointerException naming the first one that
 * is absent. It then packs the scroll view root and the fourteen cards into a DashboardBinding.
 * Each card gets a click listener: all but the share card use MenuClickListener with an integer
 * action code. That listener calls back into the static openLink helper or starts activities
 * through this fragment. The binding field is set only between onCreateView and onDestroyView,
 * which clears it.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.LabelClickListener;

import app.databinding.DashboardBinding;

import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

public class DashboardFragment extends Fragment {
    /**
     * Holds the view binding while the view exists; it is null before onCreateView and after
     * onDestroyView, so code reading it must run only while the view is alive.
     */
    public DashboardBinding binding;

    /**
     * Static so MenuClickListener can open a link through the fragment it holds. The url string is
     * parsed without checking. If no installed app handles the resulting URI, startActivity throws
     * ActivityNotFoundException, which this method does not catch.
     */
    public static void openLink(DashboardFragment fragment, String url) {
        Uri uri = Uri.parse(url);
        // The action string is the value of Intent.ACTION_VIEW. Starting an activity from a
        // fragment needs the fragment attached to an activity; otherwise it throws
        // IllegalStateException.
        fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     * Drops the binding once the view is torn down, because a fragment can outlive its view, for
     * example on the back stack. Keeping the binding would keep every bound view in memory.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // Inflates the dashboard, checks every required view and wires each card to its action
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent before that
        // happens.
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Each lookup searches the inflated tree for the ID. Views kept in locals, like this card,
        // are later passed to the binding. Views only tested against null just have to exist.
        CardView aboutCard = (CardView) ViewBindings.findChildViewById(root, R.id.aboutCard);
        if (aboutCard == null) {
            // The message carries the full resource name from getResourceName, in the form
            // package:id/aboutCard, so a layout missing this card fails with a message naming the
            // ID rather than a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.aboutCard)));
        }
        // Icons, texts, headers, dividers and other views that are checked only here are never
        // stored. The checks make a layout lacking any of them fail as soon as it is inflated.
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.aboutIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.aboutIcon)));
        }
        CardView rulesCard = (CardView) ViewBindings.findChildViewById(root, R.id.rulesCard);
        if (rulesCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rulesCard)));
        }
        if ((CardView) ViewBindings.findChildViewById(root, R.id.dashboardCard) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardCard)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.dashboardHeader) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardHeader)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.detailText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.detailText)));
        }
        if ((CardView) ViewBindings.findChildViewById(root, R.id.menuCard) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.menuCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.menuIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.menuIcon)));
        }
        // There is no cast here, so actionView may be any View subclass; only its presence is
        // required.
        if (ViewBindings.findChildViewById(root, R.id.actionView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.actionView)));
        }
        CardView helpCard = (CardView) ViewBindings.findChildViewById(root, R.id.helpCard);
        if (helpCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.helpCard)));
        }
        CardView logoutCard = (CardView) ViewBindings.findChildViewById(root, R.id.logoutCard);
        if (logoutCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.logoutCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.logoutIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.logoutIcon)));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.dashboardContent) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardContent)));
        }
        CardView appLinkCard = (CardView) ViewBindings.findChildViewById(root, R.id.appLinkCard);
        if (appLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appLinkCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.appLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appLinkIcon)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.dashText1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText1)));
        }
        CardView scoreCard = (CardView) ViewBindings.findChildViewById(root, R.id.scoreCard);
        if (scoreCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.scoreCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.scoreIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.scoreIcon)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.dashIcon1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon1)));
        }
        CardView pageLinkCard = (CardView) ViewBindings.findChildViewById(root, R.id.pageLinkCard);
        if (pageLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.pageLinkCard)));
        }
        CardView profileCard = (CardView) ViewBindings.findChildViewById(root, R.id.profileCard);
        if (profileCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.profileIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileIcon)));
        }
        CardView rateCard = (CardView) ViewBindings.findChildViewById(root, R.id.rateCard);
        if (rateCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rateCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.rateIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rateIcon)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.dashIcon2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon2)));
        }
        CardView shareCard = (CardView) ViewBindings.findChildViewById(root, R.id.shareCard);
        if (shareCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shareCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.shareIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shareIcon)));
        }
        CardView webLinkCard = (CardView) ViewBindings.findChildViewById(root, R.id.webLinkCard);
        if (webLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.webLinkCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.webLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.webLinkIcon)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.dashText2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText2)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvText2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText2)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvText3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText3)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvText4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText4)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.dashIcon3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon3)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.dashText3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText3)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.dashText4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText4)));
        }
        CardView transactionsCard = (CardView) ViewBindings.findChildViewById(root, R.id.transactionsCard);
        if (transactionsCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.transactionsCard)));
        }
        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvUserPoints) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvUserPoints)));
        }
        // CircleImageView comes from the hdodenhof circleimageview library. As with every cast in
        // this method, a view of another type under this ID throws ClassCastException.
        if ((CircleImageView) ViewBindings.findChildViewById(root, R.id.profileAvatar) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileAvatar)));
        }
        // Both dividers are checked as plain Views, like actionView.
        if (ViewBindings.findChildViewById(root, R.id.divider1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.divider1)));
        }
        if (ViewBindings.findChildViewById(root, R.id.divider2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.divider2)));
        }
        CardView walletCard = (CardView) ViewBindings.findChildViewById(root, R.id.walletCard);
        if (walletCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.walletCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.walletIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.walletIcon)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.dashIcon4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon4)));
        }
        CardView storeLinkCard = (CardView) ViewBindings.findChildViewById(root, R.id.storeLinkCard);
        if (storeLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.storeLinkCard)));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.storeLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.storeLinkIcon)));
        }

        // The root of fragment_dashboard must itself be a NestedScrollView. Any other root type
        // throws ClassCastException here, after all the child checks have passed.
        NestedScrollView scrollView = (NestedScrollView) root;
        // The argument order must match the DashboardBinding constructor: the root first, then the
        // cards in this exact sequence. All fourteen are CardViews, so swapping two would still
        // compile but would bind the wrong cards.
        this.binding = new DashboardBinding(
            scrollView,
            aboutCard, rulesCard, helpCard, logoutCard, appLinkCard, scoreCard,
            pageLinkCard, profileCard, rateCard, shareCard, webLinkCard,
            transactionsCard, walletCard, storeLinkCard
        );

        // Action codes map to MenuClickListener's switch: 4 profile, 5 help, 6 wallet, 7
        // transaction history, 8 rules, 9 score, 10 about. This line uses the local profileCard,
        // which is the same object as binding.profileCard.
        profileCard.setOnClickListener(new MenuClickListener(this, 4));
        this.binding.helpCard.setOnClickListener(new MenuClickListener(this, 5));
        this.binding.walletCard.setOnClickListener(new MenuClickListener(this, 6));
        this.binding.transactionsCard.setOnClickListener(new MenuClickListener(this, 7));
        this.binding.rulesCard.setOnClickListener(new MenuClickListener(this, 8));
        this.binding.scoreCard.setOnClickListener(new MenuClickListener(this, 9));
        this.binding.aboutCard.setOnClickListener(new MenuClickListener(this, 10));
        // Code 11 opens the share_link string. Code 12 has no case of its own, so pageLinkCard
        // reaches the default branch, which opens page_link.
        this.binding.storeLinkCard.setOnClickListener(new MenuClickListener(this, 11));
        this.binding.pageLinkCard.setOnClickListener(new MenuClickListener(this, 12));
        // Codes 0 and 1 open web_link and the app's store page respectively.
        this.binding.webLinkCard.setOnClickListener(new MenuClickListener(this, 0));
        this.binding.rateCard.setOnClickListener(new MenuClickListener(this, 1));
        // Both strings are resolved once here, while the fragment is attached, and handed to the
        // listener, so later clicks use these values instead of looking them up again.
        String shareLink = getString(R.string.share_link);
        String appName = getString(R.string.app_name);
        // Only the share card uses LabelClickListener, which gets the app name, the share link and
        // the code 3. That 3 belongs to LabelClickListener and is separate from
        // MenuClickListener's code 3, used for logout below.
        this.binding.shareCard.setOnClickListener(new LabelClickListener(this, appName, shareLink, 3));
        // Code 2 also opens share_link, the same target as code 11.
        this.binding.appLinkCard.setOnClickListener(new MenuClickListener(this, 2));
        // Code 3 shows the logout confirmation dialog rather than opening another screen.
        this.binding.logoutCard.setOnClickListener(new MenuClickListener(this, 3));
        // scrollView is the same object as root, returned with the type the binding holds as its
        // root.
        return scrollView;
    }
}
