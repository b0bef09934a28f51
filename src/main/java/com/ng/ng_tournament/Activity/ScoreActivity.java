package com.ng.ng_tournament.Activity;



import lib.version.TypedHolder;

import clicks.ClickHandler;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.list.MultiTypeAdapter;

import k.HelpBinding;

import m3.ViewFinder;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;


import X0.SnapshotListener;


import java.util.ArrayList;

public class ScoreActivity extends AppCompatActivity {

    public ArrayList scoreList;
    public HelpBinding binding;
    public MultiTypeAdapter adapter;
    public FirebaseDatabase database;
    public FirebaseUser user;
    public Dialog progressDialog;
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558442, null, false);
        int id = 2131361897;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131361897);
        if (backButton != null) {
            id = 2131361935;
            if ((CardView) ViewFinder.findChildView(view, 2131361935) != null) {
                id = 2131361993;
                if ((CardView) ViewFinder.findChildView(view, 2131361993) != null) {
                    id = 2131361994;
                    TextView rankText = (TextView) ViewFinder.findChildView(view, 2131361994);
                    if (rankText != null) {
                        id = 2131362172;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131362172);
                        if (recyclerView != null) {
                            NestedScrollView scrollView = (NestedScrollView) view;
                            id = 2131362514;
                            if ((TextView) ViewFinder.findChildView(view, 2131362514) != null) {
                                id = 2131362515;
                                if ((Toolbar) ViewFinder.findChildView(view, 2131362515) != null) {
                                    id = 2131362556;
                                    TextView userNameText = (TextView) ViewFinder.findChildView(view, 2131362556);
                                    if (userNameText != null) {
                                        id = 2131362559;
                                        TextView userPointsText = (TextView) ViewFinder.findChildView(view, 2131362559);
                                        if (userPointsText != null) {
                                            id = 2131362561;
                                            CircleImageView userImage = (CircleImageView) ViewFinder.findChildView(view, 2131362561);
                                            if (userImage != null) {
                                                id = 2131362563;
                                                TextView userRankText = (TextView) ViewFinder.findChildView(view, 2131362563);
                                                if (userRankText != null) {
                                                    id = 2131362564;
                                                    if ((ImageView) ViewFinder.findChildView(view, 2131362564) != null) {
                                                        id = 2131362567;
                                                        if ((CircleImageView) ViewFinder.findChildView(view, 2131362567) != null) {
                                                            binding = new HelpBinding(scrollView, backButton, rankText, recyclerView, userNameText, userPointsText,
                                                                    userImage, userRankText);
                                                            setContentView(scrollView);

                                                            database = FirebaseDatabase.getInstance();
                                                            user = FirebaseAuth.getInstance().getCurrentUser();

                                                            ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, DEFAULT_VALUE + 10));

                                                            database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new TypedHolder(this, DEFAULT_VALUE + 17));


                                                            scoreList = new ArrayList();

                                                            progressDialog = new Dialog(this);
                                                            progressDialog.setContentView(R.layout.loading_layout);
                                                            if (progressDialog.getWindow() != null) {
                                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                progressDialog.setCancelable(true);
                                                            }
                                                            progressDialog.show();

                                                            LinearLayoutManager manager = new LinearLayoutManager(this);
                                                            ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                                                            manager.setStackFromEnd(true);
                                                            manager.setReverseLayout(true);

                                                            adapter = new MultiTypeAdapter(0);
                                                            adapter.items = scoreList;
                                                            adapter.context = this;
                                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);


                                                            // reads the users ordered by their total earning
                                                            database.getReference().child("Users").orderByChild("totalEarning").addListenerForSingleValueEvent(new SnapshotListener((Object) this, 15));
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
