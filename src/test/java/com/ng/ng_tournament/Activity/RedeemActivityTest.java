/*
 * Checks that RedeemActivity shows three tabs titled UPI, Bank and Gift Card over a ViewPager2.
 * Selecting a tab moves the pager, and moving the pager selects the tab. shown finds the current
 * page's fragment by its tag.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.BankWithdrawFragment;
import app.ui.CouponWithdrawFragment;
import app.ui.WithdrawFragment;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    @Test
    public void showsTheThreeWithdrawPagesAndSwitchesBetweenThem() {
        TestData.signIn("{'Users':{'u1':{'email':'p@x.com','password':'pw','winBalance':500}},'PaymentInfo':{'minWithdraw':100}}", "p@x.com", "pw");
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        TestData.idle();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.pagerView);

        assertEquals(3, tabs.getTabCount());
        assertEquals("UPI", tabs.getTabAt(0).getText().toString());
        assertEquals("Bank", tabs.getTabAt(1).getText().toString());
        assertEquals("Gift Card", tabs.getTabAt(2).getText().toString());
        // The asserts pin the fragment held at each position: 0 holds BankWithdrawFragment, 1
        // CouponWithdrawFragment and 2 WithdrawFragment.
        assertTrue(shown(activity) instanceof BankWithdrawFragment);

        tabs.getTabAt(2).select();
        TestData.idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(activity) instanceof WithdrawFragment);

        // false turns off smooth scrolling so the page changes at once.
        pager.setCurrentItem(1, false);
        TestData.idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(shown(activity) instanceof CouponWithdrawFragment);
    }

    private static Fragment shown(RedeemActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.pagerView);
        // Uses the tag FragmentStateAdapter gives each fragment, "f" plus its item id, which
        // equals the position unless item ids are overridden.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }
}
