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

import m3.ViewFinder;

public class AppUpdateActivity extends AppCompatActivity {
    public CallbackDispatcher binding;
    public String appLink;
    public ValueEventListener linkListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view_inflateOnto = getLayoutInflater().inflate(2131558430, null, false);
        int i = 2131361969;
        if (((CircleImageView) ViewFinder.findChildView(view_inflateOnto, 2131361969)) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view_inflateOnto;
            i = 2131362485;
            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362485)) != null) {
                i = 2131362486;
                if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362486)) != null) {
                    i = 2131362487;
                    if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362487)) != null) {
                        i = 2131362488;
                        if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362488)) != null) {
                            i = 2131362490;
                            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362490)) != null) {
                                i = 2131362546;
                                if (((LottieAnimationView) ViewFinder.findChildView(view_inflateOnto, 2131362546)) != null) {
                                    i = 2131362545;
                                    AppCompatButton btnUpdate = (AppCompatButton) ViewFinder.findChildView(view_inflateOnto, 2131362545);
                                    if (btnUpdate != null) {
                                        binding = new CallbackDispatcher(rootLayout, btnUpdate, 19);
                                        setContentView(rootLayout);

                                        // Fetch the app link from Firebase
                                        FirebaseDatabase.getInstance().getReference()
                                                .child("App Link Add Money")
                                                .addValueEventListener(linkListener = new AppDatabase(this, 16));

                                        // Set up click listener for the button
                                        ((AppCompatButton) (binding.delegate)).setOnClickListener(new LinkClickListener(this, 5));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view_inflateOnto.getResources().getResourceName(i)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().child("App Link Add Money").removeEventListener(linkListener);
    }
}
