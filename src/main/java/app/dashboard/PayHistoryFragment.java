/*
 * Shows the signed-in user's payment history. onCreateView inflates the layout, requires the
 * history RecyclerView and gives it a reversed linear layout. It then subscribes a
 * CallbackDispatcher with code 20 to the Users/<uid>/PayHistory node in the Firebase Realtime
 * Database. onDestroyView removes that same subscription, rebuilding the path from the stored
 * user.
 */
package app.dashboard;

import app.dispatch.CallbackDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.databinding.PayHistoryBinding;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;

import android.os.Bundle;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.R;

public class PayHistoryFragment extends Fragment {
    public PayHistoryBinding binding;
    public ArrayList items;
    public FirebaseDatabase database;
    public FirebaseUser currentUser;
    /**
     * Kept so onDestroyView can pass this exact listener instance back to removeEventListener.
     */
    public ValueEventListener historyListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pay_history, container, false);
        int historyListId = R.id.historyRecycler;
        RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(root, historyListId);
        if (historyList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(historyListId));
        }
        this.binding = new PayHistoryBinding((ConstraintLayout) root, historyList);
        this.database = FirebaseDatabase.getInstance();
        // Requires a signed-in user, since getUid is called on this value below and again when the
        // view is destroyed.
        this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.binding.historyList.setLayoutManager(linearLayoutManager);
        // With reverseLayout set, the adapter's last item is drawn at the top of the list.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        // A value listener receives the whole PayHistory node once now, and again after every
        // change to it, until it is removed.
        historyListener = this.database.getReference().child("Users").child(currentUser.getUid()).child("PayHistory").addValueEventListener(new CallbackDispatcher(this, 20));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.getReference().child("Users").child(currentUser.getUid()).child("PayHistory").removeEventListener(historyListener);
    }
}
