/*
 * Lists the user's payment history. onCreate confirms that the back button, recycler, toolbar and
 * toolbar title exist in activity_transaction_history, binds the root, back button and recycler in
 * a RecyclerBinding, and starts a one-time read of Users/<uid>/PayHistory handled by AppDatabase.
 * The recycler's layout manager is reversed so the adapter's last item shows at the top. No
 * adapter is set in this method.
 */
package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import app.click.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.RecyclerBinding;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.R;

public class TransactionHistoryActivity extends AppCompatActivity {
    /**
     * onCreate never assigns this field, so it is null after onCreate unless set elsewhere.
     */
    public ArrayList transactions;
    public RecyclerBinding binding;
    public FirebaseDatabase database;
    public FirebaseUser user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_transaction_history, null, false);
        int id = R.id.ivBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.historyRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException at this cast.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = R.id.toolbarTitle;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.toolbar;
                    if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                        binding = new RecyclerBinding(rootLayout, backButton, recyclerView);
                        setContentView(rootLayout);

                        database = FirebaseDatabase.getInstance();
                        user = FirebaseAuth.getInstance().getCurrentUser();

                        binding.backButton.setOnClickListener(new ClickHandler(this, 11));
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        binding.recyclerView.setLayoutManager(manager);
                        // The two flags are set in the opposite order from the leaderboard screen,
                        // but both are applied at layout time, so the result is the same.
                        manager.setReverseLayout(true);
                        manager.setStackFromEnd(true);

                        // The path for uid abc123 is Users/abc123/PayHistory; it is read once, so
                        // new payments need the screen to be reopened.
                        database.getReference().child("Users").child(user.getUid()).child("PayHistory").addListenerForSingleValueEvent(new AppDatabase(this, 18));
                        return;
                    }
                }
            }
        }
        // id names the first missing view, e.g. "Missing required view with ID:
        // com.ng.ng_tournament:id/historyRecycler".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
