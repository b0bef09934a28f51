/*
 * Supplies RedeemActivity's three withdraw pages by position, each fragment created fresh when the
 * pager asks for it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;


/** The three withdraw pages of RedeemActivity: 0 UPI, 1 bank, 2 gift card. */
public final class RedeemPagerAdapter extends FragmentStateAdapter {

    public RedeemPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new BankWithdrawFragment();
            case 1:
                return new CouponWithdrawFragment();
            // Any position other than 0 or 1 gets WithdrawFragment; getItemCount caps positions at
            // 2, matching the Gift Card tab.
            default:
                return new WithdrawFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
