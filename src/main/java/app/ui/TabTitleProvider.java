/*
 * Names a tab by position for kind 15: 0 is UPI, 1 is Bank and every later position Gift Card; any
 * other kind leaves the tab untitled.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Tab titles for a TabLayoutMediator; kind 15 = the redeem pages. */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabTitleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 15:
                tab.setText(position == 0 ? "UPI" : position == 1 ? "Bank" : "Gift Card");
                break;
        }
    }
}
