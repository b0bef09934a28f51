/*
 * Runs a help screen made of clickable cards. onCreate inflates the layout and checks that every
 * required child view exists. It then wraps the root, the back arrow and six cards in a
 * HelpBinding and sets the root as the content view. Each card gets a HelpCardClickListener built
 * with this activity and its own integer, and the back arrow closes the screen. If any required
 * view is absent, a NullPointerException naming that view's resource is thrown instead. The static
 * openUrl hands a URL string to the system as a VIEW intent started from the given activity.
 */
package com.ng.ng_tournament.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.click.HelpCardClickListener;

import app.databinding.HelpBinding;
import com.ng.ng_tournament.R;

public class HelpActivity extends AppCompatActivity {

    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws.
     */
    public HelpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so nothing is attached to the window until setContentView
        // below; every lookup searches this detached tree.
        View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        // Each id is stored before its lookup so that, on a break, id still holds the view that
        // failed; for example, if cardView4 is absent, the thrown message ends with that entry's
        // resource name.
        missingId:
        {
            id = R.id.headerLayout;
            // Several views are looked up only to prove they exist and are then dropped; only
            // those kept in locals reach the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) break missingId;
            id = R.id.cardView10;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cardView3;
            CardView telegram = ViewBindings.findChildViewById(view, id);
            if (telegram == null) break missingId;
            id = R.id.cardView4;
            CardView email = ViewBindings.findChildViewById(view, id);
            if (email == null) break missingId;
            id = R.id.cardView5;
            CardView fb = ViewBindings.findChildViewById(view, id);
            if (fb == null) break missingId;
            id = R.id.whatsappCard;
            CardView whatsapp = ViewBindings.findChildViewById(view, id);
            if (whatsapp == null) break missingId;
            id = R.id.instagramCard;
            CardView instagram = ViewBindings.findChildViewById(view, id);
            if (instagram == null) break missingId;
            id = R.id.helpIcon1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpIcon3;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.headerImage;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rotated1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cardIcon1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cardIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpIcon4;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpIcon5;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpIcon6;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.telegramChannelCard;
            CardView telegramChannel = ViewBindings.findChildViewById(view, id);
            if (telegramChannel == null) break missingId;
            id = R.id.sectionTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText3;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText4;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText5;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.helpText6;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText3;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText4;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbarTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvCaption;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The wiring below reads these views back through the binding's fields backButton,
            // whatsapp, email, telegram, fb, telegramChannel and instagram, each card getting a
            // distinct integer from 0 to 5.
            binding = new HelpBinding(layout, back, telegram, email, fb, whatsapp, instagram, telegramChannel);
            // The content view is set only after every check passes, so a layout lacking a view is
            // never shown.
            setContentView(layout);

            ((ImageView) binding.backButton).setOnClickListener(v -> {
                // Closes this screen and returns to whatever launched it.
                finish();
            });

            ((CardView) binding.whatsapp).setOnClickListener(new HelpCardClickListener(this, 0));

            ((CardView) binding.email).setOnClickListener(new HelpCardClickListener(this, 1));

            ((CardView) binding.telegram).setOnClickListener(new HelpCardClickListener(this, 2));

            ((CardView) binding.fb).setOnClickListener(new HelpCardClickListener(this, 3));

            ((CardView) binding.telegramChannel).setOnClickListener(new HelpCardClickListener(this, 4));

            ((CardView) binding.instagram).setOnClickListener(new HelpCardClickListener(this, 5));

            // Needed to skip the throw placed after the block; if the block ended normally,
            // control would fall through into it.
            return;
        }
        // getResourceName gives the full package:type/entry name, so the message identifies
        // exactly which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uri.parse does not validate the string; whichever app handles ACTION_VIEW for that URI is
     * launched, and if none is installed startActivity throws ActivityNotFoundException.
     */
    public static void openUrl(HelpActivity helpActivity, String url) {
        Uri uri = Uri.parse(url);
        helpActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
