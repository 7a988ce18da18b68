/*
 * Shows a three-page swipeable house list whose tabs and pages stay in step, and opens a search
 * screen tagged with the current page's category. initView adds the tabs, builds one child
 * fragment per tab in the same order and hands them to the pager, while the tab listener set in
 * setListener records the selected index in position. The click handler maps that index to a
 * search code passed as the "Status" intent extra.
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
import com.fenrivex.android.activity.house.fragment.HouseFirstFragment;
import com.fenrivex.android.activity.house.fragment.HouseSecondFragment;
import com.fenrivex.android.activity.house.fragment.HouseThirdFragment;
import com.fenrivex.android.activity.main.adapter.CustomPagerAdapter;
import com.fenrivex.android.activity.system.activity.AllSearchActivity;
import com.fenrivex.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HouseFragment extends BaseFragment {

  @BindView(R.id.tabLayout) TabLayout mTabLayout;
  @BindView(R.id.viewPager) ViewPager mViewPager;

  /**
   * Tab order must match the order of the pages added in initView, since tab index i selects page
   * i.
   */
  private String[] tabTitle = {"合租", "整租", "独栋"};
  private List fragmentsList;
  /**
   * Index of the current tab; starting at 1 makes the pager open on the second of the three pages.
   */
  private int position = 1;
  /**
   * Search code sent with the search intent; it keeps its previous value when position matches no
   * case in getSearchType.
   */
  private int status = 3;

  @Override public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_house, container, false);
  }

  @Override public void initView() {
    //初始化TabLayout
    initTabLayout();
    //初始化ViewPager
    fragmentsList = new ArrayList<>();
    fragmentsList.add(new HouseFirstFragment());
    fragmentsList.add(new HouseSecondFragment());
    fragmentsList.add(new HouseThirdFragment());
    setViewPagerAdapter();
  }

  @Override public void setListener() {
    mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // getSearchType reads the index stored here; page swipes reach this callback too, because
        // the page-change listener added in setViewPagerAdapter selects the matching tab.
        position = tab.getPosition();
        mViewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  private void initTabLayout() {
    for (int i = 0; i < tabTitle.length; i++) {
      mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
    }
  }

  private void setViewPagerAdapter() {
    // The child fragment manager makes the pages owned by this fragment rather than by the hosting
    // activity.
    CustomPagerAdapter customPagerAdapter =
        new CustomPagerAdapter(getChildFragmentManager(), fragmentsList);
    mViewPager.setAdapter(customPagerAdapter);
    // Registered before setCurrentItem, so the jump to position also moves the tab selection to
    // the same index.
    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    mViewPager.setCurrentItem(position);
  }

  @OnClick(R.id.layout_right_1) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_right_1:
        startActivity(
            new Intent(getActivity(), AllSearchActivity.class).putExtra("Status", getSearchType()));
        break;
    }
  }

  /**
   * Maps the tab index to the search code: tab 0 gives 3, tab 1 gives 4 and tab 2 gives 5, so with
   * the default position of 1 the search opens with 4.
   */
  private int getSearchType() {
    switch (position) {
      case 0:
        status = 3;
        break;
      case 1:
        status = 4;
        break;
      case 2:
        status = 5;
        break;
    }
    return status;
  }
}
