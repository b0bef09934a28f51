/*
 * Checks that the payment history is listed alike by TransactionHistoryActivity and by
 * PayHistoryFragment inside a bare FragmentActivity. Each PayHistory entry becomes a row of its
 * amount and a status word. The fragment test also checks that, after the fragment is removed, a
 * new history write no longer changes its items. rows binds every adapter position itself, so the
 * result does not depend on which rows are on screen.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

import app.dashboard.PayHistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest {
    /**
     * status is stored as a string; as the expected rows show, 'false' is listed as pending and
     * 'true' as success.
     */
    static final String DATA = "{'Users':{'u1':{'email':'p@x.com','password':'pw','PayHistory':{"
            + "'a':{'amount':'Withdraw: ₹200','status':'false','date':'01-05-24','paymentMethod':'UPI Number'},"
            + "'b':{'amount':'Deposit: ₹50','status':'true','date':'02-05-24','paymentMethod':'UPI'}}}}}";

    @Test
    public void historyScreenListsPendingAndSuccessfulPayments() {
        TestData.signIn(DATA, "p@x.com", "pw");
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestData.idle();
        assertEquals(Set.of("Withdraw: ₹200 pending", "Deposit: ₹50 success"), rows(activity.binding.recyclerView));
    }

    @Test
    public void historyPageListsPendingAndSuccessfulPayments() {
        TestData.signIn(DATA, "p@x.com", "pw");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayHistoryFragment fragment = new PayHistoryFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before idling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestData.idle();
        assertEquals(Set.of("Withdraw: ₹200 pending", "Deposit: ₹50 success"), rows(fragment.binding.historyList));

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        FirebaseDatabase.getInstance().getReference("Users/u1/PayHistory/c/status").setValue("false");
        TestData.idle();
        assertEquals(2, fragment.items.size()); // a closed page no longer follows the history
    }

    /** Each row the list's adapter shows, as "amount status". */
    private static Set<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A TreeSet ignores the order the adapter uses, so the comparison holds for either sort;
        // two identical rows would collapse into one.
        Set<String> rows = new TreeSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder for each position avoids depending on layout, which
            // only builds the rows that fit in the window.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            rows.add(((TextView) row.findViewById(R.id.amount)).getText() + " " + ((TextView) row.findViewById(R.id.status)).getText());
        }
        return rows;
    }
}
