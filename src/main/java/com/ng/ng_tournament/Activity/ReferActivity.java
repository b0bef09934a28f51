package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import android.app.Dialog;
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
import f.ResultHolder;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;

import m3.ViewFinder;

public class ReferActivity extends AppCompatActivity {

    public ResultHolder binding;
    public FirebaseDatabase database;
    public FirebaseUser user;
    public String referralCode;
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        int id = 2131362082;
        if ((LinearLayout) ViewFinder.findChildView(view, 2131362082) != null) {
            id = 2131362136;
            if ((ImageView) ViewFinder.findChildView(view, 2131362136) != null) {
                id = 2131362137;
                if ((ImageView) ViewFinder.findChildView(view, 2131362137) != null) {
                    id = 2131362155;
                    if ((ImageView) ViewFinder.findChildView(view, 2131362155) != null) {
                        id = 2131362156;
                        if ((ImageView) ViewFinder.findChildView(view, 2131362156) != null) {
                            id = 2131362157;
                            if ((ImageView) ViewFinder.findChildView(view, 2131362157) != null) {
                                id = 2131362181;
                                if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362181) != null) {
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    id = 2131362354;
                                    Button shareButton = (Button) ViewFinder.findChildView(view, 2131362354);
                                    if (shareButton != null) {
                                        id = 2131362355;
                                        TextView codeText = (TextView) ViewFinder.findChildView(view, 2131362355);
                                        if (codeText != null) {
                                            id = 2131362483;
                                            if ((TextView) ViewFinder.findChildView(view, 2131362483) != null) {
                                                binding = new ResultHolder(rootLayout, shareButton, codeText, 3);
                                                setContentView(rootLayout);

                                                database = FirebaseDatabase.getInstance();
                                                user = FirebaseAuth.getInstance().getCurrentUser();

                                                // setting loader
                                                progressDialog = new Dialog(this);
                                                progressDialog.setContentView(R.layout.loading_layout);
                                                if(progressDialog.getWindow() != null) {
                                                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                    progressDialog.setCancelable(true);
                                                }
                                                progressDialog.show();

                                                database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new AppDatabase(this, 17));

                                                String shareMessage = getString(2131951838);
                                                String shareTitle = getString(2131951649);

                                                ((Button) binding.shareButton).setOnClickListener(new LabelClickListener(this, shareTitle, shareMessage, 2));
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
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
