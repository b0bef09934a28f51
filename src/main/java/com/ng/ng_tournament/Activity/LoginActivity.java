/*
 * Runs the sign-in screen. onCreate inflates the login layout and verifies each required view. It
 * builds an ActivityBinding over the root, login button, forgot-password text and the email and
 * password fields, and sets the root as content. It then reads the FirebaseAuth current user,
 * builds Google sign-in options and a progress dialog, and wires the login button to a
 * ClickListener and the forgot-password text to a LinkClickListener. When a user is already signed
 * in, it goes straight to MainActivity and finishes. A missing view ends in a NullPointerException
 * naming its resource.
 */
package com.ng.ng_tournament.Activity;

import app.databinding.ActivityBinding;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.R;

import app.login.ClickListener;

import app.click.LinkClickListener;

import com.google.firebase.database.FirebaseDatabase;

public class LoginActivity extends AppCompatActivity {


    public ActivityBinding binding;
    public FirebaseAuth auth;
    /**
     * Read once in onCreate, so a later sign-in does not update this field by itself.
     */
    public FirebaseUser currentUser;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        missingId:
        {
            id = R.id.buttonLogin;
            Button buttonLogin = ViewBindings.findChildViewById(view, id);
            if (buttonLogin == null) break missingId;
            id = R.id.cardView1;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cardView6;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.loginLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvForgetPass;
            TextView forGetPass = ViewBindings.findChildViewById(view, id);
            if (forGetPass == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws before the remaining checks
            // run.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.loginEmail;
            TextInputEditText email = ViewBindings.findChildViewById(view, id);
            if (email == null) break missingId;
            id = R.id.loginText1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.loginText2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.loginPassword;
            TextInputEditText password = ViewBindings.findChildViewById(view, id);
            if (password == null) break missingId;

            // As the wiring below reads them, firstView is the login button and secondView the
            // forgot-password text.
            binding = new ActivityBinding(layout, buttonLogin, forGetPass, email, password, 6);
            setContentView(layout);

            auth = FirebaseAuth.getInstance();
            // Null when nobody is signed in; the check at the end of the block uses this snapshot.
            currentUser = auth.getCurrentUser();


            FirebaseDatabase.getInstance();

            // requestIdToken takes the server client id from the default_web_client_id string
            // resource, and requestEmail also asks for the account email.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();



            // Created here without being shown, then handed to the login button's listener
            // together with selector 0.
            ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Finding your account...");

            ((Button) binding.firstView).setOnClickListener(new ClickListener(
                    LoginActivity.this,dialog,0
            ));

            ((TextView) binding.secondView).setOnClickListener(new LinkClickListener(
                    LoginActivity.this,7
            ));


            // The listeners are attached before this check, but once a user exists the screen is
            // replaced: FLAG_ACTIVITY_CLEAR_TOP reuses MainActivity if it is already in the task,
            // finishing activities above it, and finish removes the login screen so Back does not
            // return to it.
            if (currentUser != null) {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            return;
        }
        // The full resource name makes the message point at the exact view the login layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
