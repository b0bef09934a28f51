/*
 * Shows the user's referral screen. onCreate confirms that the expected views in activity_refer
 * exist, keeps the root, share button and code text in a ReferBinding, and shows a cancelable
 * loading dialog. It then starts a one-time read of Users/<uid>, handled by AppDatabase. The share
 * button gets a LabelClickListener that carries the app name and share link strings.
 */
package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.R;

import app.ui.LabelClickListener;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.ReferBinding;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;

import androidx.viewbinding.ViewBindings;

public class ReferActivity extends AppCompatActivity {

    public ReferBinding binding;
    public FirebaseDatabase database;
    public FirebaseUser user;
    public String referralCode;
    /**
     * A plain Dialog using loading_layout with a transparent window; it is shown before the read
     * starts, and nothing in onCreate dismisses it.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id is set to each target before its lookup, so the first null lookup falls through to
        // the exception with id naming the missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_refer, null, false);
        int id = R.id.referLayout;
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.referIcon1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.rotated;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.rotated3;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.rotated4;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.referIcon2;
                            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.referCodeLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    // The layout root must be a LinearLayout; any other root type
                                    // makes this cast throw before the binding is built.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    id = R.id.shareButton;
                                    Button shareButton = (Button) ViewBindings.findChildViewById(view, id);
                                    if (shareButton != null) {
                                        id = R.id.tvReferCode;
                                        TextView codeText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (codeText != null) {
                                            id = R.id.tvReferInfo;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                binding = new ReferBinding(rootLayout, shareButton, codeText, 3);
                                                setContentView(rootLayout);

                                                database = FirebaseDatabase.getInstance();
                                                user = FirebaseAuth.getInstance().getCurrentUser();

                                                // setting loader
                                                progressDialog = new Dialog(this);
                                                progressDialog.setContentView(R.layout.loading_layout);
                                                // getWindow can return null. In that case the
                                                // transparent background and the cancelable flag are
                                                // both skipped, but show is still called.
                                                if(progressDialog.getWindow() != null) {
                                                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    // Cancelable, so the back key can close the spinner
                                                    // even if the read never completes.
                                                    progressDialog.setCancelable(true);
                                                }
                                                progressDialog.show();

                                                // A single-value read: the listener fires once with
                                                // the current Users/<uid> record and is then
                                                // removed, so later changes to that record do not
                                                // reach it.
                                                database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new AppDatabase(this, 17));

                                                // Both strings are resolved once here and handed to
                                                // the click listener as fixed values.
                                                String shareLink = getString(R.string.share_link);
                                                String appName = getString(R.string.app_name);

                                                ((Button) binding.shareButton).setOnClickListener(new LabelClickListener(this, appName, shareLink, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Same message format as the other screens; a missing tvReferCode gives "Missing required
        // view with ID: com.ng.ng_tournament:id/tvReferCode".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
