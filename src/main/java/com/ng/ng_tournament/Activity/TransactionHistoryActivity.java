package com.ng.ng_tournament.Activity;

import J0.AppDatabase;

import U1.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import f.BaseActivity;

import g3.RecyclerBinding;

import java.util.ArrayList;

import m3.ViewFinder;

import n2.CurrentUser;

import o2.AuthSession;

import r2.FirebaseManager;

public class TransactionHistoryActivity extends BaseActivity {
    public final static int DEFAULT_VALUE = 0;
    public ArrayList transactions;
    public RecyclerBinding binding;
    public FirebaseManager database;
    public CurrentUser user;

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

                        database = FirebaseManager.getInstance();
                        user = FirebaseAuth.getInstance().f;

                        binding.backButton.setOnClickListener(new ClickHandler(this, DEFAULT_VALUE + 11));
                        LinearLayoutManager manager = new LinearLayoutManager(1);
                        binding.recyclerView.setLayoutManager(manager);
                        manager.e1(true);
                        manager.f1(true);

                        database.getDatabase().child("Users").child(((AuthSession) user).userInfo.uid).child("PayHistory").readOnce(new AppDatabase(this, DEFAULT_VALUE + 18));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
