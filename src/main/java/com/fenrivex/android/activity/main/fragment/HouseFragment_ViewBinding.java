/*
 * Connects HouseFragment to its inflated layout: the constructor looks up the tab strip and pager
 * by id into the fragment's fields and routes the search button's clicks to onClick, and unbind
 * undoes all of this once.
 */
package com.fenrivex.android.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  private View layoutRight1View;

  @UiThread public HouseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the layout lacks the id or the view has another type, so a layout change shows
    // up at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'",
        TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'",
        ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_right_1, "method 'onClick'");
    layoutRight1View = view;
    // Debounced, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    layoutRight1View.setOnClickListener(null);
    layoutRight1View = null;

    this.target = null;
  }
}
