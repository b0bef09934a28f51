/*
 * Shows a notification list tied to the Notification node of the Firebase Realtime Database.
 * onCreate verifies the layout's required views, binds the back arrow and the RecyclerView, and
 * gives the list a reversed linear layout. It then shows a loading dialog and attaches a
 * TypedHolder as a value listener on that node. The listener returned by addValueEventListener is
 * kept so onDestroy can detach it from the same node. A missing view throws a NullPointerException
 * naming it.
 */
package com.ng.ng_tournament.Activity;

import lib.version.TypedHolder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ng.ng_tournament.R;

import app.ui.list.MultiTypeAdapter;

import app.databinding.RecyclerBinding;

import java.util.ArrayList;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class NotificationActivity extends AppCompatActivity {

    public RecyclerBinding binding;


    public FirebaseDatabase firebase;
    public MultiTypeAdapter adapter;
    /**
     * Final, so the list is only ever filled or cleared in place and never replaced by a new one.
     */
    public final ArrayList notifications = new ArrayList<>();

    public Dialog loadingDialog;
    /**
     * Holds the exact instance registered in onCreate, because removeEventListener needs that same
     * object.
     */
    public ValueEventListener notificationListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        missingId:
        {
            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) break missingId;
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.notificationRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) break missingId;
            id = R.id.toolbarTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) break missingId;

            binding = new RecyclerBinding(layout, back, recycler);
            setContentView(layout);

            binding.backButton.setOnClickListener(v -> {
                finish();
            });

            firebase = FirebaseDatabase.getInstance();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);
            // With both reverse layout and stack-from-end set, the last item in the data is drawn
            // at the top of the list.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);

            loadingDialog = new Dialog(NotificationActivity.this);
            loadingDialog.setContentView(R.layout.loading_view);
            // The null check guards getWindow; the transparent background lets only the
            // loading_view content show.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCancelable(true);
            }
            // Shown before the listener is attached; nothing in this method hides it again.
            loadingDialog.show();

            // A value listener stays attached, so each later change to the node reaches it again,
            // not only the first load.
            notificationListener = firebase.getReference().child("Notification").addValueEventListener(new TypedHolder(
                    NotificationActivity.this,16
            ));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same child path as the registration in onCreate for the removal to match.
        firebase.getReference().child("Notification").removeEventListener(notificationListener);
    }
}
