/*
 * Runs the forgot-password screen. onCreate checks the layout's required views, binds the back
 * arrow, send button, a link text and the reset email field, and sets the root as content. It
 * prepares a transparent loading dialog without showing it and gets the FirebaseAuth instance. It
 * then attaches PassForgetClickListener to the send button with selector 0 and to the link text
 * with selector 1. The back arrow finishes the activity, and a missing required view throws a
 * NullPointerException naming it.
 */
package com.ng.ng_tournament.Activity;

import app.databinding.ActivityBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.R;

import app.click.PassForgetClickListener;

public class PassForgetActivity extends AppCompatActivity {


    public ActivityBinding binding;
    /**
     * Stored in a field rather than a local, so it stays reachable through this activity after
     * onCreate returns.
     */
    public FirebaseAuth auth;


    /**
     * Created in onCreate but never shown anywhere in this class.
     */
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_pass_forget, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        missingId:
        {
            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) break missingId;
            id = R.id.buttonSend;
            Button buttonSent = ViewBindings.findChildViewById(view, id);
            if (buttonSent == null) break missingId;
            id = R.id.cardView1;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ivImage;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.forgetLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws before the remaining checks
            // run.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.tvForgetPassLink;
            TextView forGetPass = ViewBindings.findChildViewById(view, id);
            if (forGetPass == null) break missingId;
            id = R.id.resetEmail;
            TextInputEditText email = ViewBindings.findChildViewById(view, id);
            if (email == null) break missingId;
            id = R.id.forgetText1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbarTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // firstView is the back arrow, secondView the send button, thirdView the link text and
            // fourthView the email field.
            binding = new ActivityBinding(layout, back, buttonSent, forGetPass, email, 8);
            setContentView(layout);

            ((ImageView) binding.firstView).setOnClickListener(v -> {
                finish();
            });

            loadingDialog = new Dialog(PassForgetActivity.this);
            loadingDialog.setContentView(R.layout.loading_view);
            // The null check guards getWindow; the transparent background lets only the
            // loading_view content show.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCancelable(true);
            }

            // Assigned before the click listeners are created, so both the auth and loadingDialog
            // fields are already set when either listener receives this activity.
            auth = FirebaseAuth.getInstance();

            ((Button) binding.secondView).setOnClickListener(new PassForgetClickListener(PassForgetActivity.this,0));
            ((TextView) binding.thirdView).setOnClickListener(new PassForgetClickListener(PassForgetActivity.this,1));

            // Needed to skip the throw placed after the block; if the block ended normally,
            // control would fall through into it.
            return;
        }
        // The full resource name makes the message point at the exact view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
