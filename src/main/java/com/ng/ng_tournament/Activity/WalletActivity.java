/*
 * Builds the wallet screen: it inflates the layout, checks that each expected child view exists,
 * wraps the views it uses in a WalletBinding, and wires click listeners on the back icon and three
 * cards. It then attaches two Firebase Realtime Database value listeners, one on the wallet banner
 * path and one on the signed-in user's node. Both listeners are kept in fields so onDestroy can
 * detach them from the same paths. onCreate must complete before onDestroy runs, since onDestroy
 * reads database, currentUser and both listener fields.
 */
package com.ng.ng_tournament.Activity;

import lib.version.TypedHolder;

import app.click.ClickHandler;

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

import app.click.ItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WalletBinding;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;


import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

/**
 * Every field is assigned in onCreate and read again in onDestroy, so together they carry the
 * state between the two lifecycle calls.
 */
public class WalletActivity extends AppCompatActivity {
    public WalletBinding binding;
    public FirebaseDatabase database;
    public FirebaseUser currentUser;
    public ValueEventListener bannerListener, userListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and is not attached, so it gets its layout params
        // only when setContentView attaches it below.
        View view = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        int missingId;
        // Every view of the layout must be present; otherwise the missing id is reported below
        bindViews: {
            // missingId is overwritten before each lookup, so after a break it names the first
            // view that was not found. For example, if walletLabel were absent, the checks for
            // tvWalletTitle, headerLayout and ivBack would pass, the block would stop with
            // missingId = R.id.walletLabel, and no later lookups would run.
            missingId = R.id.tvWalletTitle;
            // Views checked only for presence are not kept; only the ten later passed to
            // WalletBinding are held in locals.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.headerLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.ivBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBack == null) break bindViews;
            missingId = R.id.walletLabel;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (labelText == null) break bindViews;
            missingId = R.id.walletLabel2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletCard1;
            if ((CardView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletCard2;
            if ((CardView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletCard3;
            if ((CardView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.cardView3;
            CardView addcash = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (addcash == null) break bindViews;
            missingId = R.id.cardView4;
            CardView withdraw = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (withdraw == null) break bindViews;
            missingId = R.id.cardView5;
            CardView payments = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (payments == null) break bindViews;
            missingId = R.id.cardView9;
            if ((CardView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletInfoText;
            TextView infoText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (infoText == null) break bindViews;
            missingId = R.id.walletInfoText2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.headerImage;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletIcon1;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletIcon3;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.rotated1;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.cardIcon1;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.cardIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            // The root view itself is cast here without a lookup or null check, because the root
            // is always the inflated view.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.tvDeposite;
            TextView deposite = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deposite == null) break bindViews;
            missingId = R.id.walletText1;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.toolbarTitle;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.tvBalance;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (detailText == null) break bindViews;
            missingId = R.id.tvNote;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.walletIcon4;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.tvCaption;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.tvFooter;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (footerText == null) break bindViews;
            missingId = R.id.tvFooter2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;

            // The binding is built only after every lookup has succeeded, so none of its ten views
            // is null.
            binding = new WalletBinding(layout, imgBack, labelText, addcash, withdraw, payments, infoText,
                    deposite, detailText, footerText);
            // The content view is set only after all checks pass, so a layout with a missing view
            // is never shown.
            setContentView(layout);
            
            binding.imgBack.setOnClickListener(new ClickHandler(this, 12));
            
            database = FirebaseDatabase.getInstance();
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
            
            // LinkMovementMethod lets links inside the deposite text respond to taps.
            binding.deposite.setMovementMethod(LinkMovementMethod.getInstance());
            
            // The same listener class is created with indices 0, 1 and 2, one for each of the
            // three cards.
            binding.addcash.setOnClickListener(new ItemClickListener(this, 0));
            binding.withdraw.setOnClickListener(new ItemClickListener(this, 1));
            binding.payments.setOnClickListener(new ItemClickListener(this, 2));
            
            // addValueEventListener returns the listener it was given, and that instance is stored
            // so onDestroy can remove it.
            bannerListener = database.getReference().child("Banner Images").child("Wallet Banner").addValueEventListener(new TypedHolder(this, 18));
            
            // A signed-in user is required here, because getCurrentUser returns null when nobody
            // is signed in and getUid would then throw. The listener is assigned to userListener
            // inside the call, so the field holds the same instance that was registered.
            database.getReference().child("Users").child(currentUser.getUid())
                    .addValueEventListener(userListener = new CallbackDispatcher(this, 16));
            // This return skips the throw below and is reached only when every view was found.
            return;
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A freshly built reference to the same path works for removal, because Firebase matches
        // the listener by path and instance rather than by reference object.
        database.getReference().child("Banner Images").child("Wallet Banner").removeEventListener(bannerListener);
        // The user path is rebuilt from the currentUser captured in onCreate, so it matches the
        // node the listener was added to even if the signed-in user has changed since.
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
