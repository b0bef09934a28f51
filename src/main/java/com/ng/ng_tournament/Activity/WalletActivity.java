package com.ng.ng_tournament.Activity;

import lib.version.TypedHolder;

import clicks.ClickHandler;

import app.dispatch.CallbackDispatcher;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;

import listener.ItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import binding.WalletBinding;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;


import views.ViewFinder;

public class WalletActivity extends AppCompatActivity {
    public WalletBinding binding;
    public static final int DEFAULT_VALUE = 0x0;
    public FirebaseDatabase database;
    public FirebaseUser currentUser;
    public ValueEventListener bannerListener, userListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558444, null, false);
        int missingId;
        // Every view of the layout must be present; otherwise the missing id is reported below
        bindViews: {
            missingId = 2131361872;
            if ((TextView) ViewFinder.findChildViewById(view, 2131361872) == null) break bindViews;
            missingId = 2131361887;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131361887) == null) break bindViews;
            missingId = 2131361897;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, 2131361897);
            if (imgBack == null) break bindViews;
            missingId = 2131361910;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131361910);
            if (labelText == null) break bindViews;
            missingId = 2131361911;
            if ((TextView) ViewFinder.findChildViewById(view, 2131361911) == null) break bindViews;
            missingId = 2131361944;
            if ((CardView) ViewFinder.findChildViewById(view, 2131361944) == null) break bindViews;
            missingId = 2131361945;
            if ((CardView) ViewFinder.findChildViewById(view, 2131361945) == null) break bindViews;
            missingId = 2131361946;
            if ((CardView) ViewFinder.findChildViewById(view, 2131361946) == null) break bindViews;
            missingId = 2131361947;
            CardView addcash = (CardView) ViewFinder.findChildViewById(view, 2131361947);
            if (addcash == null) break bindViews;
            missingId = 2131361948;
            CardView withdraw = (CardView) ViewFinder.findChildViewById(view, 2131361948);
            if (withdraw == null) break bindViews;
            missingId = 2131361949;
            CardView payments = (CardView) ViewFinder.findChildViewById(view, 2131361949);
            if (payments == null) break bindViews;
            missingId = 2131361953;
            if ((CardView) ViewFinder.findChildViewById(view, 2131361953) == null) break bindViews;
            missingId = 2131362019;
            TextView infoText = (TextView) ViewFinder.findChildViewById(view, 2131362019);
            if (infoText == null) break bindViews;
            missingId = 2131362020;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362020) == null) break bindViews;
            missingId = 2131362141;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362141) == null) break bindViews;
            missingId = 2131362142;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362142) == null) break bindViews;
            missingId = 2131362143;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362143) == null) break bindViews;
            missingId = 2131362144;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362144) == null) break bindViews;
            missingId = 2131362145;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362145) == null) break bindViews;
            missingId = 2131362146;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362146) == null) break bindViews;
            missingId = 2131362147;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362147) == null) break bindViews;
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131362335;
            TextView deposite = (TextView) ViewFinder.findChildViewById(view, 2131362335);
            if (deposite == null) break bindViews;
            missingId = 2131362352;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362352) == null) break bindViews;
            missingId = 2131362514;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362514) == null) break bindViews;
            missingId = 2131362515;
            if ((Toolbar) ViewFinder.findChildViewById(view, 2131362515) == null) break bindViews;
            missingId = 2131362519;
            TextView detailText = (TextView) ViewFinder.findChildViewById(view, 2131362519);
            if (detailText == null) break bindViews;
            missingId = 2131362529;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362529) == null) break bindViews;
            missingId = 2131362582;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362582) == null) break bindViews;
            missingId = 2131362585;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362585) == null) break bindViews;
            missingId = 2131362592;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131362592);
            if (footerText == null) break bindViews;
            missingId = 2131362593;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362593) == null) break bindViews;

            binding = new WalletBinding(layout, imgBack, labelText, addcash, withdraw, payments, infoText,
                    deposite, detailText, footerText);
            setContentView(layout);
            
            binding.imgBack.setOnClickListener(new ClickHandler(this, 12));
            
            database = FirebaseDatabase.getInstance();
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            
            binding.deposite.setMovementMethod(LinkMovementMethod.getInstance());
            
            binding.addcash.setOnClickListener(new ItemClickListener(this, 0));
            binding.withdraw.setOnClickListener(new ItemClickListener(this, 1));
            binding.payments.setOnClickListener(new ItemClickListener(this, 2));
            
            bannerListener = database.getReference().child("Banner Images").child("Wallet Banner").addValueEventListener(new TypedHolder(this, 18));
            
            database.getReference().child("Users").child(currentUser.getUid())
                    .addValueEventListener(userListener = new CallbackDispatcher((Object) this, 16));
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.getReference().child("Banner Images").child("Wallet Banner").removeEventListener(bannerListener);
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
