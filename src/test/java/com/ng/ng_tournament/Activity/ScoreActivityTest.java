/*
 * Checks ScoreActivity for signed-in user u1. The header shows u1's name, earning, matches played
 * and kills. The scoreList holds every user sorted by totalEarning. The third row is scrolled into
 * view to confirm the top earner's fields are bound with their labels.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;
import com.ng.ng_tournament.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    @Test
    public void showsOwnScoreAndEveryUserByEarning() {
        // Only u1 has credentials; u2 and u3 exist to be ranked against it.
        TestData.signIn("{\"Users\":{"
                + "\"u1\":{\"email\":\"a@x.com\",\"password\":\"pw1234\",\"name\":\"Asha\",\"totalEarning\":300,\"matchplayed\":5,\"totalkills\":12},"
                + "\"u2\":{\"name\":\"Bala\",\"totalEarning\":900,\"matchplayed\":9,\"totalkills\":30},"
                + "\"u3\":{\"name\":\"Chen\",\"totalEarning\":40,\"matchplayed\":1,\"totalkills\":0}}}", "a@x.com", "pw1234");
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        TestData.idle();

        assertEquals("Asha", text(activity, R.id.tvUserName));
        assertEquals("300", text(activity, R.id.tvUserPoints));
        assertEquals("Play: 5", text(activity, R.id.tvRank));
        assertEquals("kill: 12", text(activity, R.id.tvUserRank));
        assertFalse(activity.progressDialog.isShowing());

        assertEquals(3, activity.scoreList.size());
        String order = "";
        for (Object user : activity.scoreList) order += ((User) user).getName() + " ";
        // Earnings 40, 300 and 900 give the order u3, u1, u2, so position 2 holds the top earner,
        // u2 with 900.
        assertEquals("Chen Asha Bala ", order); // ascending; the list is laid out reversed, top earner first
        RecyclerView list = activity.findViewById(R.id.scoreRecycler);
        list.scrollToPosition(2);
        // Runs the layout pass after scrolling so a view holder for position 2 exists.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Bala", text(row, R.id.name1));
        assertEquals("900", text(row, R.id.totalEarning));
        assertEquals("Kill: 30", text(row, R.id.kills));
        assertEquals("Play: 9", text(row, R.id.image5));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Takes either a View or an Activity, since both have findViewById but share no type declaring
     * it.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
