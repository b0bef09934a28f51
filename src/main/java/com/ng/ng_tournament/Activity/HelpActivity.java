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

import e3.HelpCardClickListener;

import k.HelpBinding;

public class HelpActivity extends AppCompatActivity {

    public HelpBinding binding;
    public static final int  DEFAULT_VALUE =0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558433, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        missingId:
        {
            id = 2131361887;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131361897;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) break missingId;
            id = 2131361941;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131361947;
            CardView telegram = ViewBindings.findChildViewById(view, id);
            if (telegram == null) break missingId;
            id = 2131361948;
            CardView email = ViewBindings.findChildViewById(view, id);
            if (email == null) break missingId;
            id = 2131361949;
            CardView fb = ViewBindings.findChildViewById(view, id);
            if (fb == null) break missingId;
            id = 2131362034;
            CardView whatsapp = ViewBindings.findChildViewById(view, id);
            if (whatsapp == null) break missingId;
            id = 2131362073;
            CardView instagram = ViewBindings.findChildViewById(view, id);
            if (instagram == null) break missingId;
            id = 2131362092;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362093;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362094;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362141;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362145;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362146;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362147;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362148;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362149;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362150;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362459;
            CardView telegramChannel = ViewBindings.findChildViewById(view, id);
            if (telegramChannel == null) break missingId;
            id = 2131362472;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362473;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362474;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362475;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362476;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362477;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362478;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362479;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362480;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362481;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362482;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362514;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362515;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362585;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            binding = new HelpBinding(layout, back, telegram, email, fb, whatsapp, instagram, telegramChannel);
            setContentView(layout);

            ((ImageView) binding.back).setOnClickListener(v -> {
                finish();
            });

            ((CardView) binding.whatsapp).setOnClickListener(new HelpCardClickListener(this, 0));

            ((CardView) binding.email).setOnClickListener(new HelpCardClickListener(this, 1));

            ((CardView) binding.telegram).setOnClickListener(new HelpCardClickListener(this, 2));

            ((CardView) binding.fb).setOnClickListener(new HelpCardClickListener(this, 3));

            ((CardView) binding.telegramChannel).setOnClickListener(new HelpCardClickListener(this, 4));

            ((CardView) binding.instagram).setOnClickListener(new HelpCardClickListener(this, 5));

            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void openUrl(HelpActivity helpActivity, String url) {
        Uri uri = Uri.parse(url);
        helpActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
