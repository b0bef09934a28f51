/*
 * Covers NotificationActivity and NotificationInfoActivity. The list loads the Notification
 * entries with a title and message per row, a row tap starts the info screen carrying that entry,
 * and back on each screen finishes it. The second test checks that the loading dialog closes even
 * with no entries. It also checks that each data change leaves one item per stored entry, and that
 * writes after the screen is destroyed leave its notifications list alone.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void listsNotificationsAndTapOpensTheDetails() {
        // The images values name files that do not exist, so no real image is loaded; the test
        // only checks that the value is passed on as an extra.
        TestData.seed("{\"Notification\":{"
                + "\"a\":{\"title\":\"Room open\",\"message\":\"Match at 9 pm\",\"images\":\"file:///nonexistent/a.png\"},"
                + "\"b\":{\"title\":\"Results\",\"message\":\"Winners paid\",\"images\":\"file:///nonexistent/b.png\"}}}");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestData.idle();

        assertFalse(activity.loadingDialog.isShowing());
        RecyclerView list = activity.findViewById(R.id.notificationRecycler);
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(0); // rows fill the window: show the first
        // runToEndOfTasks lets the RecyclerView lay out after the scroll; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Room open", ((TextView) row.itemView.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("Match at 9 pm", ((TextView) row.itemView.findViewById(R.id.notificationMessage)).getText().toString());

        row.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///nonexistent/a.png", started.getStringExtra("images"));
        // The started intent is reused to build the info screen, so it receives exactly the extras
        // the row tap put in.
        NotificationInfoActivity info = Robolectric.buildActivity(NotificationInfoActivity.class, started).setup().get();
        assertEquals("Room open", ((TextView) info.binding.thirdView).getText().toString());
        assertEquals("Match at 9 pm", ((TextView) info.binding.secondView).getText().toString());

        info.findViewById(R.id.ivBack).performClick();
        assertTrue(info.isFinishing());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoneTheDialogClosesAndEachUpdateListsEveryNotificationOnceWhileOpen() {
        TestData.seed("{}");
        ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        TestData.idle();
        assertFalse(screen.get().loadingDialog.isShowing());

        FirebaseDatabase.getInstance().getReference("Notification/a/title").setValue("Room open");
        FirebaseDatabase.getInstance().getReference("Notification/b/title").setValue("Results");
        TestData.idle();
        // Two writes give two entries: after the first update the list holds 1, and if the second
        // update appended rather than rebuilt, the count would be 1 + 2 = 3 instead of 2.
        assertEquals(2, screen.get().notifications.size());

        screen.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("Notification/c/title").setValue("Later");
        TestData.idle();
        // Still 2 after c is written, which shows the screen stopped following the data once
        // destroyed.
        assertEquals(2, screen.get().notifications.size());
    }
}
