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

import e3.ActionClickListener;
import e3.AvatarClickListener;

import androidx.appcompat.app.AppCompatActivity;

import g3.DashboardBinding;

import m3.ViewFinder;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;

import X0.SnapshotListener;

public class ProfileActivity extends AppCompatActivity {
    public DashboardBinding binding;
    public FirebaseDatabase database;
    public FirebaseStorage storage;
    public FirebaseUser user;
    public ProgressDialog progressDialog;
    public Uri imageUri;
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5) {
            if (data != null) {
                imageUri = data.getData();
                ((CircleImageView) binding.profileImage).setImageURI(imageUri);

                progressDialog.show();
                StorageReference mDelete = storage.getReference().child("profile").child(user.getUid());
                UploadTask mUploadTask = mDelete.putFile(imageUri);
                // reports the result once the upload has finished
                PaymentCallback uploadListener = new PaymentCallback(this, mDelete, 4);
                mUploadTask.addOnSuccessListener(uploadListener);
                mUploadTask.addOnFailureListener(new PaymentFailureListener(uploadListener, 5));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558439, null, false);
        int id = 2131361897;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131361897);
        if (backButton != null) {
            id = 2131361898;
            TextView headerText = (TextView) ViewFinder.findChildView(view, 2131361898);
            if (headerText != null) {
                id = 2131361936;
                if ((CardView) ViewFinder.findChildView(view, 2131361936) != null) {
                    id = 2131361938;
                    if ((CardView) ViewFinder.findChildView(view, 2131361938) != null) {
                        id = 2131361940;
                        if ((CardView) ViewFinder.findChildView(view, 2131361940) != null) {
                            id = 2131361950;
                            if ((CardView) ViewFinder.findChildView(view, 2131361950) != null) {
                                id = 2131361952;
                                if ((CardView) ViewFinder.findChildView(view, 2131361952) != null) {
                                    id = 2131361955;
                                    if ((CardView) ViewFinder.findChildView(view, 2131361955) != null) {
                                        id = 2131361983;
                                        if ((ConstraintLayout) ViewFinder.findChildView(view, 2131361983) != null) {
                                            id = 2131362009;
                                            TextView infoText = (TextView) ViewFinder.findChildView(view, 2131362009);
                                            if (infoText != null) {
                                                id = 2131362010;
                                                if ((TextView) ViewFinder.findChildView(view, 2131362010) != null) {
                                                    id = 2131362056;
                                                    if ((TextInputLayout) ViewFinder.findChildView(view, 2131362056) != null) {
                                                        id = 2131362057;
                                                        if ((TextInputLayout) ViewFinder.findChildView(view, 2131362057) != null) {
                                                            id = 2131362058;
                                                            if ((TextInputLayout) ViewFinder.findChildView(view, 2131362058) != null) {
                                                                id = 2131362061;
                                                                TextView detailText = (TextView) ViewFinder.findChildView(view, 2131362061);
                                                                if (detailText != null) {
                                                                    id = 2131362077;
                                                                    View editView = ViewFinder.findChildView(view, 2131362077);
                                                                    if (editView != null) {
                                                                        NestedScrollView scrollView = (NestedScrollView) view;
                                                                        id = 2131362198;
                                                                        if ((TextView) ViewFinder.findChildView(view, 2131362198) != null) {
                                                                            id = 2131362257;
                                                                            TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362257);
                                                                            if (nameInput != null) {
                                                                                id = 2131362322;
                                                                                TextView pointsLabel = (TextView) ViewFinder.findChildView(view, 2131362322);
                                                                                if (pointsLabel != null) {
                                                                                    id = 2131362323;
                                                                                    TextView pointsText = (TextView) ViewFinder.findChildView(view, 2131362323);
                                                                                    if (pointsText != null) {
                                                                                        id = 2131362332;
                                                                                        TextInputEditText phoneInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362332);
                                                                                        if (phoneInput != null) {
                                                                                            id = 2131362514;
                                                                                            if ((TextView) ViewFinder.findChildView(view, 2131362514) != null) {
                                                                                                id = 2131362515;
                                                                                                if ((Toolbar) ViewFinder.findChildView(view, 2131362515) != null) {
                                                                                                    id = 2131362545;
                                                                                                    Button updateButton = (Button) ViewFinder.findChildView(view, 2131362545);
                                                                                                    if (updateButton != null) {
                                                                                                        id = 2131362560;
                                                                                                        TextView userIdText = (TextView) ViewFinder.findChildView(view, 2131362560);
                                                                                                        if (userIdText != null) {
                                                                                                            id = 2131362562;
                                                                                                            CircleImageView profileImage = (CircleImageView) ViewFinder.findChildView(view, 2131362562);
                                                                                                            if (profileImage != null) {
                                                                                                                id = 2131362565;
                                                                                                                TextInputEditText emailInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362565);
                                                                                                                if (emailInput != null) {
                                                                                                                    binding = new DashboardBinding(scrollView, backButton, headerText, infoText, detailText,
                                                                                                                            editView, nameInput, pointsLabel, pointsText, phoneInput,
                                                                                                                            updateButton, userIdText, profileImage, emailInput);
                                                                                                                    setContentView(scrollView);
                                                                                                                    ((ImageView) binding.backButton).setOnClickListener(new AvatarClickListener(this , DEFAULT_VALUE));

                                                                                                                    database = FirebaseDatabase.getInstance();
                                                                                                                    user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                                    storage = FirebaseStorage.getInstance();

                                                                                                                    progressDialog = new ProgressDialog(this);
                                                                                                                    progressDialog.setTitle("Profile Uploading");
                                                                                                                    progressDialog.setMessage("We're uploading your profile");

                                                                                                                    ((ImageView) binding.backButton).setOnClickListener(new AvatarClickListener(this , DEFAULT_VALUE + 1));

                                                                                                                    binding.actionView.setOnClickListener(new ActionClickListener(this, DEFAULT_VALUE));

                                                                                                                    // for getting data from firebase
                                                                                                                    database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new SnapshotListener((Object) this, 14));

                                                                                                                    ((TextView) binding.userIdText).setOnClickListener(new ActionClickListener(this, DEFAULT_VALUE + 1));
                                                                                                                    ((Button) binding.updateButton).setOnClickListener(new ActionClickListener(this, DEFAULT_VALUE + 2));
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
