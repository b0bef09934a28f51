/*
 * Fills one screen from a Firebase Realtime Database read, choosing the screen by kind: 10 and 11
 * the two withdraw fragments, 13 the manual deposit activity, 16 the wallet and 20 the payment
 * history list. Each branch casts owner to its screen's class and writes straight into that
 * class's public fields and binding views, so owner must match the kind or the cast throws. Other
 * kinds leave the screen untouched. A failed read shows a toast only when a context can be found.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.click.LinkClickListener;
import app.dashboard.PayHistoryFragment;
import app.ui.BankWithdrawFragment;
import app.ui.CouponWithdrawFragment;
import app.ui.list.MultiTypeAdapter;
import com.ng.ng_tournament.R;

/** Shared database listener (kind = which screen it fills); the view constructor is AppUpdateActivity's binding. */
public final class CallbackDispatcher implements ValueEventListener {
    public final int kind;
    public final Object owner;
    public final View root;
    public final View delegate;

    public CallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.root = null;
        this.delegate = null;
    }

    public CallbackDispatcher(View root, View delegate, int kind) {
        this.kind = kind;
        this.owner = null;
        this.root = root;
        this.delegate = delegate;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 10: {
                // UPI withdraw page: the user
                User user = snapshot.getValue(User.class);
                // A missing user record stops here, leaving the fragment's stored values and texts
                // as they were.
                if (user == null) break;
                BankWithdrawFragment fragment = (BankWithdrawFragment) owner;
                // The fragment keeps balance, userName and email for its withdraw request; the
                // balance used is the winning balance, not the total.
                fragment.balance = user.getWinBalance();
                fragment.userName = user.getUsername();
                fragment.email = user.getEmail();
                fragment.binding.nameText.setText(user.getName());
                fragment.binding.balanceText.setText(String.valueOf(user.getWinBalance()));
                // Passes the new balance to LinkClickListener.showReach together with the
                // fragment's current minWithdraw, which this branch never sets.
                LinkClickListener.showReach(fragment.balance, fragment.minWithdraw, fragment.binding.submitButton);
                String profile = user.getProfile();
                // An empty or missing URL becomes null because Picasso rejects an empty path; with
                // null nothing is fetched and the placeholder stays.
                Picasso.get().load(profile == null || profile.isEmpty() ? null : profile)
                        .placeholder(R.drawable.profile_placeholder).into(fragment.binding.profileImage);
                break;
            }
            case 11: {
                // bank withdraw page: PaymentInfo
                PaymentModel model = snapshot.getValue(PaymentModel.class);
                CouponWithdrawFragment fragment = (CouponWithdrawFragment) owner;
                // With no PaymentInfo record minWithdraw keeps its previous value, yet showReach
                // still runs with the fragment's own balance, which this branch does not set.
                if (model != null) {
                    fragment.minWithdraw = model.getMinWithdraw();
                }
                LinkClickListener.showReach(fragment.balance, fragment.minWithdraw, fragment.binding.submitButton);
                break;
            }
            case 13: {
                // add money: Deposit Method/UPI
                AddMannualPaymentActivity activity = (AddMannualPaymentActivity) owner;
                PaymentModel model = snapshot.getValue(PaymentModel.class);
                if (model != null) {
                    activity.upiId = model.getUpiId();
                    activity.depositMethod = model.getPaymentMethod();
                    activity.binding.tvGpayUpi.setText(activity.upiId);
                    activity.binding.tvGpayUpiMobile.setText(activity.upiId);
                }
                // Dismissed even when the record is missing, so the loading dialog closes once the
                // read returns.
                activity.loadingDialog.dismiss();
                break;
            }
            case 16: {
                // wallet: the user's balances
                User user = snapshot.getValue(User.class);
                if (user == null) break;
                WalletActivity activity = (WalletActivity) owner;
                activity.binding.labelText.setText(String.valueOf(user.getBalance()));
                activity.binding.infoText.setText(String.valueOf(user.getDepoBalance()));
                activity.binding.detailText.setText(String.valueOf(user.getWinBalance()));
                activity.binding.footerText.setText(String.valueOf(user.getBonusBalance()));
                break;
            }
            case 20: {
                // payment history page: Users/<uid>/PayHistory
                PayHistoryFragment fragment = (PayHistoryFragment) owner;
                // The list is rebuilt from scratch on every change, so removed entries disappear;
                // children are added in snapshot order and a fresh adapter replaces the old one.
                fragment.items = new ArrayList();
                for (DataSnapshot child : snapshot.getChildren()) {
                    fragment.items.add(child.getValue(PaymentModel.class));
                }
                fragment.binding.historyList.setAdapter(new MultiTypeAdapter(fragment.getContext(), fragment.items));
                break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Kind 13's loading dialog would otherwise be closed only by onDataChange, so a failed
        // read must close it too.
        if (kind == 13) {
            ((AddMannualPaymentActivity) owner).loadingDialog.dismiss();
        }
        // A fragment supplies its context, which is null once detached; an activity owner is its
        // own context; any other owner, including the null one from the view constructor, gets no
        // toast.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext() : owner instanceof Context ? (Context) owner : null;
        if (context != null) {
            Toast.makeText(context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
