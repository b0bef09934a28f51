/*
 * Builds a leaderboard screen. onCreate checks the views of activity_score and binds the kept ones
 * into a HelpBinding. It then reads the current user's record once through TypedHolder and reads
 * all of Users, ordered by totalEarning, once through SnapshotListener. scoreList is created empty
 * and shared by reference with a MultiTypeAdapter, so the RecyclerView draws whatever is added to
 * that list. The layout manager reverses the display order, and a cancelable loading dialog is
 * shown before the reads; this method does not dismiss it.
 */
package com.ng.ng_tournament.Activity;



import lib.version.TypedHolder;

import app.click.ClickHandler;

import android.app.Dialog;
import android.graphics.Color;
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

import app.databinding.HelpBinding;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;


import app.data.SnapshotListener;


import java.util.ArrayList;

public class ScoreActivity extends AppCompatActivity {

    /**
     * A raw ArrayList with no element type. The adapter holds this same instance, so assigning a
     * new list to this field later would leave the adapter on the old one.
     */
    public ArrayList scoreList;
    public HelpBinding binding;
    public MultiTypeAdapter adapter;
    public FirebaseDatabase database;
    public FirebaseUser user;
    /**
     * A plain Dialog around loading_layout, shown at the end of view setup.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_score, null, false);
        // id is set to each target before its lookup; on the first null result, control skips to
        // the end and id names that view in the exception.
        int id = R.id.ivBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.scoreCard1;
            if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.scoreCard2;
                if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvRank;
                    TextView rankText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (rankText != null) {
                        id = R.id.scoreRecycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The root is cast to NestedScrollView; a different root type throws
                            // ClassCastException here instead of the missing-view error.
                            NestedScrollView scrollView = (NestedScrollView) view;
                            id = R.id.toolbarTitle;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.toolbar;
                                if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tvUserName;
                                    TextView userNameText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (userNameText != null) {
                                        id = R.id.tvUserPoints;
                                        TextView userPointsText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (userPointsText != null) {
                                            id = R.id.userImage;
                                            CircleImageView userImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                            if (userImage != null) {
                                                id = R.id.tvUserRank;
                                                TextView userRankText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (userRankText != null) {
                                                    id = R.id.rankIcon;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.scoreAvatar;
                                                        if ((CircleImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                            // Takes the root plus seven found views; the cards,
                                                            // toolbar, rank icon and score avatar were checked
                                                            // for presence only.
                                                            binding = new HelpBinding(scrollView, backButton, rankText, recyclerView, userNameText, userPointsText,
                                                                    userImage, userRankText);
                                                            setContentView(scrollView);

                                                            database = FirebaseDatabase.getInstance();
                                                            user = FirebaseAuth.getInstance().getCurrentUser();

                                                            ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, 10));

                                                            // This read of the user's own record runs
                                                            // independently of the leaderboard read below, so
                                                            // either callback may arrive first.
                                                            database.getReference().child("Users").child(user.getUid()).addListenerForSingleValueEvent(new TypedHolder(this, 17));


                                                            // The list is created before the leaderboard read is
                                                            // requested. Firebase delivers the callback on the
                                                            // main thread after onCreate returns, so the list
                                                            // exists by the time it can be filled.
                                                            scoreList = new ArrayList();

                                                            progressDialog = new Dialog(this);
                                                            progressDialog.setContentView(R.layout.loading_layout);
                                                            if (progressDialog.getWindow() != null) {
                                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                progressDialog.setCancelable(true);
                                                            }
                                                            progressDialog.show();

                                                            // With reverse layout and stackFromEnd both set, the
                                                            // adapter's last item is drawn at the top. Firebase
                                                            // returns orderByChild results in ascending order,
                                                            // so earnings 10, 50 and 90 appended in query order
                                                            // display as 90, 50, 10.
                                                            LinearLayoutManager manager = new LinearLayoutManager(this);
                                                            ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                                                            manager.setStackFromEnd(true);
                                                            manager.setReverseLayout(true);

                                                            // items and context are assigned directly before
                                                            // setAdapter, so both are in place when the
                                                            // RecyclerView first asks the adapter for rows.
                                                            adapter = new MultiTypeAdapter(0);
                                                            adapter.items = scoreList;
                                                            adapter.context = this;
                                                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);


                                                            // reads the users ordered by their total earning
                                                            database.getReference().child("Users").orderByChild("totalEarning").addListenerForSingleValueEvent(new SnapshotListener(this, 15));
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
        // If userImage is missing, the message reads "Missing required view with ID:
        // com.ng.ng_tournament:id/userImage".
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
