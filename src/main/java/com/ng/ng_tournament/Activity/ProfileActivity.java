/*
 * Shows and edits the signed-in user's profile. onCreate inflates activity_profile, checks that
 * every expected child view exists, wraps the kept ones in a ProfileBinding, wires the click
 * handlers and starts a one-time read of Users/<uid> from the Realtime Database. onActivityResult
 * takes a picked image, previews it and uploads it to Storage under profile/<uid> while a progress
 * dialog is shown. The two methods share the public fields: storage, user and progressDialog are
 * assigned in onCreate and read in onActivityResult, which relies on Android running onCreate
 * first. The fields are public, so any helper given this activity can read or replace them.
 */
package com.ng.ng_tournament.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.ui.PaymentCallback;
import app.ui.PaymentFailureListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.ActionClickListener;
import app.click.ProfileBackClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ProfileBinding;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;

import app.data.SnapshotListener;
import com.ng.ng_tournament.R;

public class ProfileActivity extends AppCompatActivity {
    /**
     * Built once in onCreate after every lookup succeeds; if a view is missing, onCreate throws
     * before this is assigned, so it stays null.
     */
    public ProfileBinding binding;
    public FirebaseDatabase database;
    public FirebaseStorage storage;
    public FirebaseUser user;
    public ProgressDialog progressDialog;
    /**
     * Holds the URI from the most recent result with request code 5; each new pick overwrites it,
     * and it is null until the first one.
     */
    public Uri imageUri;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5) {
            if (data != null) {
                imageUri = data.getData();
                // The local preview is set before the upload starts, so the avatar shows the new
                // image while the upload is still running.
                binding.profileImage.setImageURI(imageUri);

                // Title and message were set in onCreate; nothing in this method dismisses the
                // dialog.
                progressDialog.show();
                // The object path is profile/<uid>, e.g. profile/abc123 for uid abc123; putFile to
                // the same reference replaces the stored object, so each user keeps at most one
                // image at that path.
                StorageReference profileRef = storage.getReference().child("profile").child(user.getUid());
                UploadTask uploadTask = profileRef.putFile(imageUri);
                // reports the result once the upload has finished
                PaymentCallback uploadListener = new PaymentCallback(this, profileRef, 4);
                // The success listener is registered first and the same instance is then handed to
                // PaymentFailureListener, so the success and failure paths both hold the object
                // that knows profileRef.
                uploadTask.addOnSuccessListener(uploadListener);
                uploadTask.addOnFailureListener(new PaymentFailureListener(uploadListener, 5));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree stands alone until
        // setContentView installs its root.
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        int id = R.id.ivBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.tvHeader;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText != null) {
                id = R.id.profileCard1;
                if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.profileCard2;
                    if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.cardView1;
                        if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.cardView6;
                            if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.cardView8;
                                if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.profileCard3;
                                    if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.constraintLayout2;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tvInfo;
                                            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (infoText != null) {
                                                id = R.id.tvInfo2;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.nameLayout;
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.phoneLayout;
                                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.emailLayout;
                                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.detailText;
                                                                TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (detailText != null) {
                                                                    id = R.id.actionView;
                                                                    View editView = ViewBindings.findChildViewById(view, id);
                                                                    if (editView != null) {
                                                                        // The layout root itself is cast; a root of any
                                                                        // other type would throw ClassCastException here
                                                                        // rather than reach the missing-view error.
                                                                        NestedScrollView scrollView = (NestedScrollView) view;
                                                                        id = R.id.tvProfileLabel;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = R.id.userName;
                                                                            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (nameInput != null) {
                                                                                id = R.id.tvPointsLabel;
                                                                                TextView pointsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (pointsLabel != null) {
                                                                                    id = R.id.tvPoints;
                                                                                    TextView pointsText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (pointsText != null) {
                                                                                        id = R.id.phoneInput;
                                                                                        TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                        if (phoneInput != null) {
                                                                                            id = R.id.toolbarTitle;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = R.id.toolbar;
                                                                                                if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                    id = R.id.updateButton;
                                                                                                    Button updateButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                    if (updateButton != null) {
                                                                                                        id = R.id.tvUserId;
                                                                                                        TextView userIdText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (userIdText != null) {
                                                                                                            id = R.id.profileAvatar;
                                                                                                            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (profileImage != null) {
                                                                                                                id = R.id.emailInput;
                                                                                                                TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                if (emailInput != null) {
                                                                                                                    // Reached only when all 27 lookups above returned
                                                                                                                    // non-null; the root and 13 of the found views are
                                                                                                                    // passed positionally, so their order must match the
                                                                                                                    // ProfileBinding constructor.
                                                                                                                    binding = new ProfileBinding(scrollView, backButton, headerText, infoText, detailText,
                                                                                                                            editView, nameInput, pointsLabel, pointsText, phoneInput,
                                                                                                                            updateButton, userIdText, profileImage, emailInput);
                                                                                                                    setContentView(scrollView);
                                                                                                                    // A view holds one click listener at a time, so this
                                                                                                                    // handler is replaced when the back button gets a
                                                                                                                    // new ProfileBackClickListener after the dialog
                                                                                                                    // setup below.
                                                                                                                    binding.backButton.setOnClickListener(new ProfileBackClickListener(this, 0));

                                                                                                                    // The Firebase handles must be assigned before the
                                                                                                                    // database read below and before any image result
                                                                                                                    // arrives, because onActivityResult dereferences
                                                                                                                    // storage and user.
                                                                                                                    database = FirebaseDatabase.getInstance();
                                                                                                                    user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                                    storage = FirebaseStorage.getInstance();

                                                                                                                    // The dialog is only configured here; it is shown
                                                                                                                    // only when an upload starts in onActivityResult.
                                                                                                                    progressDialog = new ProgressDialog(this);
                                                                                                                    progressDialog.setTitle("Profile Uploading");
                                                                                                                    progressDialog.setMessage("We're uploading your profile");

                                                                                                                    binding.backButton.setOnClickListener(new ProfileBackClickListener(this, 1));

                                                                                                                    // ActionClickListener is attached three times, to
                                                                                                                    // the action view, the user-id text and the update
                                                                                                                    // button; only the integer argument, 0, 1 or 2,
                                                                                                                    // differs between them.
                                                                                                                    binding.actionView.setOnClickListener(new ActionClickListener(this, 0));

                                                                                                                    // for getting data from firebase
                                                                                                                    database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new SnapshotListener(this, 14));

                                                                                                                    binding.userIdText.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                                    binding.updateButton.setOnClickListener(new ActionClickListener(this, 2));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the target of the failed lookup. getResourceName returns
        // package:type/entry, so a missing tvInfo gives "Missing required view with ID:
        // com.ng.ng_tournament:id/tvInfo".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
