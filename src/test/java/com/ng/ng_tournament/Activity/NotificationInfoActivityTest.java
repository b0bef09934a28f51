package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationInfoActivityTest {

    @Test
    public void showsTheNotificationAndBackCloses() {
        TestData.seed("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationInfoActivity.class)
                .putExtra("title", "Room open")
                .putExtra("message", "Match at 9 pm")
                .putExtra("images", "file:///nonexistent/banner.png");
        ActivityController<NotificationInfoActivity> controller =
                Robolectric.buildActivity(NotificationInfoActivity.class, intent).setup();
        NotificationInfoActivity activity = controller.get();

        assertEquals("Room open", ((TextView) activity.binding.thirdView).getText().toString());
        assertEquals("Match at 9 pm", ((TextView) activity.binding.secondView).getText().toString());
        assertTrue(activity.binding.fourthView instanceof ImageView);

        ((ImageView) activity.binding.firstView).performClick();
        assertTrue(activity.isFinishing());
    }
}
