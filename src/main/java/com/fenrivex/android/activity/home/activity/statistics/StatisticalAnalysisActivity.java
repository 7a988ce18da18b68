/*
 * Shows a statistics screen with two tabs backed by a ViewPager of two fragments, plus a back
 * area. initView sets the title, creates one tab per entry of tabTitle, builds the fragment list
 * and installs the pager adapter. setListener links tab taps to pages, while the adapter setup
 * links page swipes back to tabs. Tab order and fragment order must match, since tab position i
 * selects page i.
 */
package com.fenrivex.android.activity.home.activity.statistics;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.fragment.FinanceFragment;
import com.fenrivex.android.activity.home.fragment.OperateFragment;
import com.fenrivex.android.activity.main.adapter.CustomPagerAdapter;
import com.fenrivex.android.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticalAnalysisActivity extends BaseActivity {


    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Raw list of fragments; index 0 is shown under the first title and index 1 under the second.
     */
    private List fragmentsList;

    /**
     * Tab labels in display order; adding a title here without adding a fragment to fragmentsList
     * would give a tab with no page of its own.
     */
    private String[] tabTitle = new String[]{
            "财务",
            "运营"
    };

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statistical_analysis);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.statistical_analysis));
        initTabLayout();
        fragmentsList = new ArrayList();
        fragmentsList.add(new FinanceFragment());
        fragmentsList.add(new OperateFragment());
        setViewPagerAdapter();
    }

    @Override
    public void setListener() {
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the page at the tab's position; when a swipe has selected the
                // tab, this call targets the page already shown.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({
            R.id.layout_left
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    private void initTabLayout() {
        for (int i = 0; i < tabTitle.length; i++)
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
    }

    private void setViewPagerAdapter() {
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getSupportFragmentManager(), fragmentsList);
        mViewPager.setAdapter(customPagerAdapter);
        // Makes swipes update the selected tab, which completes the two-way link with the tab
        // listener in setListener.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }
}
