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
        View root = inflater.inflate(2131558469, container, false);
        CardView aboutCard = (CardView) ViewFinder.findChild(root, 2131361806);
        if (aboutCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361806)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131361807) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361807)));
        }
        CardView rulesCard = (CardView) ViewFinder.findChild(root, 2131361809);
        if (rulesCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361809)));
        }
        if ((CardView) ViewFinder.findChild(root, 2131361937) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361937)));
        }
        if ((ConstraintLayout) ViewFinder.findChild(root, 2131361982) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361982)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362061) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362061)));
        }
        if ((CardView) ViewFinder.findChild(root, 2131362075) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362075)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362076) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362076)));
        }
        if (ViewFinder.findChild(root, 2131362077) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362077)));
        }
        CardView helpCard = (CardView) ViewFinder.findChild(root, 2131362101);
        if (helpCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362101)));
        }
        CardView logoutCard = (CardView) ViewFinder.findChild(root, 2131362114);
        if (logoutCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362114)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362115) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362115)));
        }
        if ((ConstraintLayout) ViewFinder.findChild(root, 2131362183) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362183)));
        }
        CardView appLinkCard = (CardView) ViewFinder.findChild(root, 2131362188);
        if (appLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362188)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362189) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362189)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362195) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362195)));
        }
        CardView scoreCard = (CardView) ViewFinder.findChild(root, 2131362230);
        if (scoreCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362230)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362231) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362231)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362334) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362334)));
        }
        CardView pageLinkCard = (CardView) ViewFinder.findChild(root, 2131362339);
        if (pageLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362339)));
        }
        CardView profileCard = (CardView) ViewFinder.findChild(root, 2131362341);
        if (profileCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362341)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362342) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362342)));
        }
        CardView rateCard = (CardView) ViewFinder.findChild(root, 2131362348);
        if (rateCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362348)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362349) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362349)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362373) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362373)));
        }
        CardView shareCard = (CardView) ViewFinder.findChild(root, 2131362398);
        if (shareCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362398)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362401) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362401)));
        }
        CardView webLinkCard = (CardView) ViewFinder.findChild(root, 2131362460);
        if (webLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362460)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362461) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362461)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362470) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362470)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362478) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362478)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362481) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362481)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362482) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362482)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362518) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362518)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362522) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362522)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362523) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362523)));
        }
        CardView transactionsCard = (CardView) ViewFinder.findChild(root, 2131362527);
        if (transactionsCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362527)));
        }
        if ((TextView) ViewFinder.findChild(root, 2131362559) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362559)));
        }
        if ((CircleImageView) ViewFinder.findChild(root, 2131362562) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362562)));
        }
        if (ViewFinder.findChild(root, 2131362571) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362571)));
        }
        if (ViewFinder.findChild(root, 2131362572) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362572)));
        }
        CardView walletCard = (CardView) ViewFinder.findChild(root, 2131362583);
        if (walletCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362583)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362584) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362584)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362586) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362586)));
        }
        CardView storeLinkCard = (CardView) ViewFinder.findChild(root, 2131362587);
        if (storeLinkCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362587)));
        }
        if ((ImageView) ViewFinder.findChild(root, 2131362588) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362588)));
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
        String shareMessage = getString(2131951838);
        String shareSubject = getString(2131951649);
        ((CardView) this.binding.shareCard).setOnClickListener(new LabelClickListener(this, shareSubject, shareMessage, 3));
        ((CardView) this.binding.appLinkCard).setOnClickListener(new MenuClickListener(this, 2));
        ((CardView) this.binding.logoutCard).setOnClickListener(new MenuClickListener(this, 3));
        return scrollView;
    }
}
