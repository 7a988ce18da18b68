/*
 * Serves a caller-supplied list of fragments to a ViewPager, with page index mapping straight to
 * list index.
 */
package com.fenrivex.android.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * TabLayout + ViewPager 的页面适配器
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public CustomPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance from the list each time, so the list decides which fragment
        // fills each page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
