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

import databinding.PayHistoryBinding;

import java.util.ArrayList;

import views.ViewFinder;

import account.CurrentUser;

import session.AuthSession;

import database.FirebaseManager;

public class PayHistoryFragment extends Fragment {
    public PayHistoryBinding binding;
    public ArrayList items;
    public FirebaseManager database;
    public CurrentUser currentUser;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558468, container, false);
        int historyListId = 2131362118;
        RecyclerView historyList = (RecyclerView) ViewFinder.findChild(root, historyListId);
        if (historyList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(historyListId));
        }
        this.binding = new PayHistoryBinding((ConstraintLayout) root, historyList);
        this.database = FirebaseManager.getInstance();
        this.currentUser = FirebaseAuth.getInstance().f;
        l();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        this.binding.historyList.setLayoutManager(linearLayoutManager);
        linearLayoutManager.e1(true);
        linearLayoutManager.f1(true);
        FirebaseManager firebaseManager = this.database;
        firebaseManager.getReference().child("Users").child(((AuthSession) currentUser).userInfo.uid).child("PayHistory").addListener(new CallbackDispatcher(this, 20));
        return (ConstraintLayout) root;
    }
}
