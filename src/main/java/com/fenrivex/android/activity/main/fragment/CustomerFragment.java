/*
 * Builds the customer-source screen with three tabs, each backed by a fragment page in a
 * ViewPager. initView adds the tabs and pages in the same order, so tab index i always equals page
 * index i. setListener sends tab taps to the pager, while the page-change listener sends swipes
 * back to the tab strip, keeping both in step. The two header buttons open a search screen and an
 * add screen.
 */
package com.fenrivex.android.activity.main.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.fragment.CustomerFirstFragment;
import com.fenrivex.android.activity.customer.fragment.CustomerSecondFragment;
import com.fenrivex.android.activity.customer.fragment.CustomerThirdFragment;
import com.fenrivex.android.activity.main.adapter.CustomPagerAdapter;
import com.fenrivex.android.activity.menu.activity.TouristSourceAddActivity;
import com.fenrivex.android.activity.system.activity.AllSearchActivity;
import com.fenrivex.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 客源：待分配 / 跟进中 / 已完成
 */
public class CustomerFragment extends BaseFragment {

  @BindView(R.id.tabLayout) TabLayout mTabLayout;
  @BindView(R.id.viewPager) ViewPager mViewPager;

  private String[] tabTitle = {"待分配", "跟进中", "已完成"};
  /**
   * Holds the three page fragments in the same order as tabTitle.
   */
  private List fragmentsList;

  @Override public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_customer, container, false);
  }

  @Override public void initView() {
    //初始化TabLayout
    for (int i = 0; i < tabTitle.length; i++) {
      mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
    }
    //初始化ViewPager
    fragmentsList = new ArrayList<>();
    fragmentsList.add(new CustomerFirstFragment());
    fragmentsList.add(new CustomerSecondFragment());
    fragmentsList.add(new CustomerThirdFragment());
    // Uses the child fragment manager because the pages live inside this fragment rather than
    // directly in the activity.
    mViewPager.setAdapter(new CustomPagerAdapter(getChildFragmentManager(), fragmentsList));
    // Without this listener, swiping would change the page while the selected tab stayed where it
    // was.
    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
  }

  @Override public void setListener() {
    mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // Passing true makes the pager scroll smoothly to the tapped tab's page.
        mViewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  /**
   * One handler serves both header buttons, told apart by view id.
   */
  @OnClick({R.id.layout_right_1, R.id.layout_right_2}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_right_1:
        // 6：搜索客源
        startActivity(new Intent(getActivity(), AllSearchActivity.class).putExtra("Status", 6));
        break;
      case R.id.layout_right_2:
        // Opens the add screen with no extras.
        startActivity(new Intent(getActivity(), TouristSourceAddActivity.class));
        break;
    }
  }
}
