/*
 * Shows the app update screen. It checks the layout's required views, stores the root and update
 * button in a CallbackDispatcher, listens on the "App Link Add Money" node with an AppDatabase
 * listener, and gives the button a LinkClickListener. The listener is kept in linkListener so that
 * onDestroy can detach it from the same node.
 */
package com.ng.ng_tournament.Activity;

import app.dispatch.CallbackDispatcher;

import app.data.AppDatabase;

import app.click.LinkClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

public class AppUpdateActivity extends AppCompatActivity {
    /**
     * Holds the root and the update button, and the button is read back as binding.delegate.
     */
    public CallbackDispatcher binding;
    public String appLink;
    /**
     * Keeps the registered AppDatabase listener so that onDestroy removes that exact instance.
     */
    public ValueEventListener linkListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_app_update, null, false);
        int id = R.id.appIcon;
        // id always holds the ID of the lookup in progress, so a null result falls through to the
        // throw that names it; the icon, texts and animation are checked but not kept.
        if (((CircleImageView) ViewBindings.findChildViewById(view, id)) != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.tvUpdateText1;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tvUpdateText2;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.tvMessageTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.tvMessage;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvUpdateText3;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.animationView;
                                if (((LottieAnimationView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.updateButton;
                                    AppCompatButton btnUpdate = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                    if (btnUpdate != null) {
                                        // Built only after every lookup succeeded; the button is
                                        // passed second, together with the integer 19.
                                        binding = new CallbackDispatcher(rootLayout, btnUpdate, 19);
                                        setContentView(rootLayout);

                                        // Fetch the app link from Firebase
                                        FirebaseDatabase.getInstance().getReference()
                                                .child("App Link Add Money")
                                                .addValueEventListener(linkListener = new AppDatabase(this, 16));

                                        // Set up click listener for the button
                                        ((AppCompatButton) (binding.delegate)).setOnClickListener(new LinkClickListener(this, 5));
                                        // Returning here skips the throw, which only a failed
                                        // lookup reaches.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last tried ID into its resource name; a missing updateButton,
        // for example, is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rebuilds the same path as onCreate, so the stored listener stops receiving updates once
        // the activity is destroyed.
        FirebaseDatabase.getInstance().getReference().child("App Link Add Money").removeEventListener(linkListener);
    }
}
