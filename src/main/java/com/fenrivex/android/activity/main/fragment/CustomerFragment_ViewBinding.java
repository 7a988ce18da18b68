/*
 * Connects CustomerFragment to its inflated layout through Butter Knife. The constructor fills
 * mTabLayout and mViewPager and makes two layouts forward their clicks to the fragment's onClick.
 * It keeps those two views so that unbind can detach their listeners, clear the fields and drop
 * the target.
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

public class CustomerFragment_ViewBinding<T extends CustomerFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next field serves the
   * same purpose.
   */
  private View view2131296678;

  private View view2131296679;

  @UiThread
  public CustomerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_right_1, "method 'onClick'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right_2, "method 'onClick'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the final step of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;

    this.target = null;
  }
}
