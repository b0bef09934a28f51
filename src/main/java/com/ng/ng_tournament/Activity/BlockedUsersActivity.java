/*
 * Shows the blocked-user screen. It checks the layout's required views, stores the root and button
 * in an AppDatabase, replaces the message with the "reason" intent extra when one is given, and
 * attaches a LinkClickListener to the button.
 */
package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import app.click.LinkClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

public class BlockedUsersActivity extends AppCompatActivity {
    public AppDatabase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_blocked_users, null, false);
        int id = R.id.blockedText;
        // Each lookup sets id first, so a missing view falls through to the throw that names it;
        // only the button is kept.
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.tvMessageTitle;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tvMessage;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.animationView;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.updateButton;
                        Button button = (Button) ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            // The button ends up in binding.value, which is read back when its
                            // listener is attached.
                            binding = new AppDatabase(rootLayout, button);
                            setContentView(rootLayout);

                            FirebaseDatabase.getInstance();
                            FirebaseAuth.getInstance();

                            // Read the reason from the intent
                            String reason = getIntent().getStringExtra("reason");
                            // tvMessage was already checked above, so this repeated lookup is
                            // non-null; a null reason keeps the layout's own text.
                            if (reason != null) ((TextView) ViewBindings.findChildViewById(rootLayout, R.id.tvMessage)).setText(reason);

                            // Set an OnClickListener to the button
                            ((Button) binding.value).setOnClickListener(new LinkClickListener(this, 6));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName converts the last tried ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
