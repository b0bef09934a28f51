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

import databinding.DashboardBinding;

import views.ViewFinder;
import com.ng.ng_tournament.R;

public class DashboardFragment extends Fragment {
    public DashboardBinding binding;

    public static void openLink(DashboardFragment fragment, String url) {
        Uri uri = Uri.parse(url);
        fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // Inflates the dashboard, checks every required view and wires each card to its action
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        CardView aboutCard = (CardView) ViewFinder.findChild(root, R.id.aboutCard);
        if (aboutCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.aboutCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.aboutIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.aboutIcon)));
        }
        CardView rulesCard = (CardView) ViewFinder.findChild(root, R.id.rulesCard);
        if (rulesCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rulesCard)));
        }
        if ((CardView) ViewFinder.findChild(root, R.id.dashboardCard) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardCard)));
        }
        if ((ConstraintLayout) ViewFinder.findChild(root, R.id.dashboardHeader) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardHeader)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.detailText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.detailText)));
        }
        if ((CardView) ViewFinder.findChild(root, R.id.menuCard) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.menuCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.menuIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.menuIcon)));
        }
        if (ViewFinder.findChild(root, R.id.actionView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.actionView)));
        }
        CardView helpCard = (CardView) ViewFinder.findChild(root, R.id.helpCard);
        if (helpCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.helpCard)));
        }
        CardView logoutCard = (CardView) ViewFinder.findChild(root, R.id.logoutCard);
        if (logoutCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.logoutCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.logoutIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.logoutIcon)));
        }
        if ((ConstraintLayout) ViewFinder.findChild(root, R.id.dashboardContent) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashboardContent)));
        }
        CardView appLinkCard = (CardView) ViewFinder.findChild(root, R.id.appLinkCard);
        if (appLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appLinkCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.appLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appLinkIcon)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.dashText1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText1)));
        }
        CardView scoreCard = (CardView) ViewFinder.findChild(root, R.id.scoreCard);
        if (scoreCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.scoreCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.scoreIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.scoreIcon)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.dashIcon1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon1)));
        }
        CardView pageLinkCard = (CardView) ViewFinder.findChild(root, R.id.pageLinkCard);
        if (pageLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.pageLinkCard)));
        }
        CardView profileCard = (CardView) ViewFinder.findChild(root, R.id.profileCard);
        if (profileCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.profileIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileIcon)));
        }
        CardView rateCard = (CardView) ViewFinder.findChild(root, R.id.rateCard);
        if (rateCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rateCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.rateIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rateIcon)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.dashIcon2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon2)));
        }
        CardView shareCard = (CardView) ViewFinder.findChild(root, R.id.shareCard);
        if (shareCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shareCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.shareIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shareIcon)));
        }
        CardView webLinkCard = (CardView) ViewFinder.findChild(root, R.id.webLinkCard);
        if (webLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.webLinkCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.webLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.webLinkIcon)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.dashText2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText2)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.tvText2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText2)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.tvText3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText3)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.tvText4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvText4)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.dashIcon3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon3)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.dashText3) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText3)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.dashText4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashText4)));
        }
        CardView transactionsCard = (CardView) ViewFinder.findChild(root, R.id.transactionsCard);
        if (transactionsCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.transactionsCard)));
        }
        if ((TextView) ViewFinder.findChild(root, R.id.tvUserPoints) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvUserPoints)));
        }
        if ((CircleImageView) ViewFinder.findChild(root, R.id.profileAvatar) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.profileAvatar)));
        }
        if (ViewFinder.findChild(root, R.id.divider1) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.divider1)));
        }
        if (ViewFinder.findChild(root, R.id.divider2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.divider2)));
        }
        CardView walletCard = (CardView) ViewFinder.findChild(root, R.id.walletCard);
        if (walletCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.walletCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.walletIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.walletIcon)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.dashIcon4) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dashIcon4)));
        }
        CardView storeLinkCard = (CardView) ViewFinder.findChild(root, R.id.storeLinkCard);
        if (storeLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.storeLinkCard)));
        }
        if ((ImageView) ViewFinder.findChild(root, R.id.storeLinkIcon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.storeLinkIcon)));
        }

        NestedScrollView scrollView = (NestedScrollView) root;
        this.binding = new DashboardBinding(
            scrollView,
            aboutCard, rulesCard, helpCard, logoutCard, appLinkCard, scoreCard,
            pageLinkCard, profileCard, rateCard, shareCard, webLinkCard,
            transactionsCard, walletCard, storeLinkCard
        );

        profileCard.setOnClickListener(new MenuClickListener(this, 4));
        ((CardView) this.binding.helpCard).setOnClickListener(new MenuClickListener(this, 5));
        ((CardView) this.binding.walletCard).setOnClickListener(new MenuClickListener(this, 6));
        ((CardView) this.binding.transactionsCard).setOnClickListener(new MenuClickListener(this, 7));
        ((CardView) this.binding.rulesCard).setOnClickListener(new MenuClickListener(this, 8));
        ((CardView) this.binding.scoreCard).setOnClickListener(new MenuClickListener(this, 9));
        ((CardView) this.binding.aboutCard).setOnClickListener(new MenuClickListener(this, 10));
        ((CardView) this.binding.storeLinkCard).setOnClickListener(new MenuClickListener(this, 11));
        ((CardView) this.binding.pageLinkCard).setOnClickListener(new MenuClickListener(this, 12));
        ((CardView) this.binding.webLinkCard).setOnClickListener(new MenuClickListener(this, 0));
        ((CardView) this.binding.rateCard).setOnClickListener(new MenuClickListener(this, 1));
        String shareMessage = getString(R.string.share_link);
        String shareSubject = getString(R.string.app_name);
        ((CardView) this.binding.shareCard).setOnClickListener(new LabelClickListener(this, shareSubject, shareMessage, 3));
        ((CardView) this.binding.appLinkCard).setOnClickListener(new MenuClickListener(this, 2));
        ((CardView) this.binding.logoutCard).setOnClickListener(new MenuClickListener(this, 3));
        return scrollView;
    }
}
