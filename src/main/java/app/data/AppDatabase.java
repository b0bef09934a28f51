/*
 * One ValueEventListener class serves several screens. The kind given with the owner picks which
 * snapshot shape is read and which owner fields are filled, and the owner is cast to the type each
 * kind expects. The view-pair constructor sets kind to -1, which matches no case, so such an
 * instance does nothing on data and, with a null owner, shows no toast on cancel. Results land in
 * owner fields (minimum, balance, link, code, transaction list) that click listeners read later.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.Activity.AppUpdateActivity;
import com.ng.ng_tournament.Activity.ReferActivity;
import com.ng.ng_tournament.Activity.TransactionHistoryActivity;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;

import java.util.ArrayList;

import app.click.LinkClickListener;
import app.ui.BankWithdrawFragment;
import app.ui.WithdrawFragment;
import app.ui.list.MultiTypeAdapter;

/** Shared database listener (kind = which screen it fills); the two-view constructor is BlockedUsersActivity's binding. */
public final class AppDatabase implements ValueEventListener {
    public final int kind;
    public final Object owner;
    public final View root;
    public final View value;

    public AppDatabase(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.root = null;
        this.value = null;
    }

    public AppDatabase(View root, View value) {
        this.kind = -1;
        this.owner = null;
        this.root = root;
        this.value = value;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 13: {
                // UPI withdraw page: PaymentInfo
                PaymentModel model = snapshot.getValue(PaymentModel.class);
                BankWithdrawFragment fragment = (BankWithdrawFragment) owner;
                // A missing PaymentModel keeps the fragment's current minimum. The button look is
                // still refreshed and the progress dialog still closed, so the page does not stay
                // in its loading state.
                if (model != null) {
                    fragment.minWithdraw = model.getMinWithdraw();
                }
                LinkClickListener.showReach(fragment.balance, fragment.minWithdraw, fragment.binding.submitButton);
                fragment.progressDialog.dismiss();
                break;
            }
            case 14: {
                // gift-card withdraw page: the user
                User user = snapshot.getValue(User.class);
                // A null user leaves the fragment untouched, including its balance fields and
                // progress bars.
                if (user == null) break;
                WithdrawFragment fragment = (WithdrawFragment) owner;
                fragment.walletBalance = user.getWinBalance();
                fragment.userName = user.getUsername();
                fragment.email = user.getEmail();
                // setProgress takes an int, so the balance is cast. All four bars receive the same
                // value, and each bar clamps it to its own maximum.
                int progress = (int) user.getWinBalance();
                fragment.binding.firstProgress.setProgress(progress);
                fragment.binding.secondProgress.setProgress(progress);
                fragment.binding.thirdProgress.setProgress(progress);
                fragment.binding.fourthProgress.setProgress(progress);
                // The three option buttons get their look from the new balance measured against
                // the fragment's minimumWithdraw, which this case does not set.
                LinkClickListener.showReach(fragment.walletBalance, fragment.minimumWithdraw,
                        fragment.binding.optionButton1, fragment.binding.optionButton2, fragment.binding.optionButton3);
                break;
            }
            case 16: {
                // App Link Add Money
                ((AppUpdateActivity) owner).appLink = snapshot.getValue(String.class);
                break;
            }
            case 17: {
                // refer screen: the user's refer code
                ReferActivity activity = (ReferActivity) owner;
                User user = snapshot.getValue(User.class);
                if (user != null) {
                    activity.referralCode = user.getReferCode();
                    ((TextView) activity.binding.codeText).setText(activity.referralCode);
                }
                // The dismissal sits outside the null check, so a user with no record still ends
                // the loading state.
                activity.progressDialog.dismiss();
                break;
            }
            case 18: {
                // transaction history: Users/<uid>/PayHistory
                TransactionHistoryActivity activity = (TransactionHistoryActivity) owner;
                // A new list is built on every change, so each update replaces the history rather
                // than appending to it, and a new adapter is set each time. An empty snapshot
                // gives an empty list.
                activity.transactions = new ArrayList();
                for (DataSnapshot child : snapshot.getChildren()) {
                    activity.transactions.add(child.getValue(PaymentModel.class));
                }
                activity.binding.recyclerView.setAdapter(new MultiTypeAdapter(activity, activity.transactions));
                break;
            }
            case 19:
                // DatabaseHolder's shared instance: registered on no reference
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Only kinds 13 and 17 own a progress dialog in this class, so for every other kind dialog
        // stays null and nothing is dismissed.
        Dialog dialog = null;
        switch (kind) {
            case 13:
                dialog = ((BankWithdrawFragment) owner).progressDialog;
                break;
            case 17:
                dialog = ((ReferActivity) owner).progressDialog;
                break;
        }
        if (dialog != null) dialog.dismiss();
        // The owner may be a fragment or an activity. A fragment that is not attached returns null
        // from getContext, and a null owner is neither type, so no toast is shown in those cases.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext() : owner instanceof Context ? (Context) owner : null;
        if (context != null) {
            Toast.makeText(context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
