package com.ng.ng_tournament.Activity;

import Q1.TabTitleProvider;

import T1.MediatorObserver;
import T1.PagerTabMediator;
import T1.TabPageChangeListener;
import T1.TabSelectionListener;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ng.ng_tournament.R;

import f.BaseActivity;

import h3.RedeemPagerAdapter;

import java.util.ArrayList;

public class RedeemActivity extends f.BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        ViewPager2 myViewPager2 = findViewById(R.id.pagerView);
        myViewPager2.setAdapter(new RedeemPagerAdapter(this));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        PagerTabMediator tabLayoutMediator = new PagerTabMediator(tabLayout, myViewPager2, new TabTitleProvider(15));

        // links the tabs and the pager in both directions
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = myViewPager2.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabPageChangeListener pageChangeListener = new TabPageChangeListener(tabLayout);
        ((ArrayList) myViewPager2.i.b).add(pageChangeListener);
        TabSelectionListener selectionListener = new TabSelectionListener(myViewPager2);
        ArrayList listeners = tabLayout.R;
        if (!listeners.contains(selectionListener)) {
            listeners.add(selectionListener);
        }
        MediatorObserver observer = new MediatorObserver(tabLayoutMediator, 0);
        tabLayoutMediator.adapter.a.registerObserver(observer);

        tabLayoutMediator.populateTabs();
        tabLayout.h(myViewPager2.getCurrentItem(), 0f, true, true, true);
    }
}
