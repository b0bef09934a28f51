/*
 * Shows redeem pages in a ViewPager2 fed by RedeemPagerAdapter and links a TabLayout to it through
 * TabLayoutMediator, with tab titles from TabTitleProvider.
 */
package com.ng.ng_tournament.Activity;

import app.ui.TabTitleProvider;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ng.ng_tournament.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.RedeemPagerAdapter;


public class RedeemActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        ViewPager2 viewPager = findViewById(R.id.pagerView);
        // The adapter must be set before attach below, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        viewPager.setAdapter(new RedeemPagerAdapter(this));

        TabLayout tabLayout = findViewById(R.id.tabLayout);

        // links the tabs and the pager in both directions
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleProvider(15)).attach();

    }
}
