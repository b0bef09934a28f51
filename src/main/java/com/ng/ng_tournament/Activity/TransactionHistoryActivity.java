package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import clicks.ClickHandler;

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

import g3.RecyclerBinding;

import java.util.ArrayList;

import m3.ViewFinder;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.database.FirebaseDatabase;

public class TransactionHistoryActivity extends AppCompatActivity {
    public final static int DEFAULT_VALUE = 0;
    public ArrayList transactions;
    public RecyclerBinding binding;
    public FirebaseDatabase database;
    public FirebaseUser user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558443, null, false);
        int id = 2131361897;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131361897);
        if (backButton != null) {
            id = 2131362118;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131362118);
            if (recyclerView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = 2131362514;
                if ((TextView) ViewFinder.findChildView(view, 2131362514) != null) {
                    id = 2131362515;
                    if ((Toolbar) ViewFinder.findChildView(view, 2131362515) != null) {
                        binding = new RecyclerBinding(rootLayout, backButton, recyclerView);
                        setContentView(rootLayout);

                        database = FirebaseDatabase.getInstance();
                        user = FirebaseAuth.getInstance().getCurrentUser();

                        binding.backButton.setOnClickListener(new ClickHandler(this, DEFAULT_VALUE + 11));
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        binding.recyclerView.setLayoutManager(manager);
                        manager.setReverseLayout(true);
                        manager.setStackFromEnd(true);

                        database.getReference().child("Users").child(user.getUid()).child("PayHistory").addListenerForSingleValueEvent(new AppDatabase(this, DEFAULT_VALUE + 18));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
