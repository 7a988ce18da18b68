/*
 * Binds StatisticalAnalysisActivity's title, tab layout and pager to its layout and sends taps on
 * the back area to the activity's onClick. unbind clears those fields and removes the click
 * listener, and it may be called only once.
 */
package com.fenrivex.android.activity.home.activity.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class StatisticalAnalysisActivity_ViewBinding<T extends StatisticalAnalysisActivity> implements Unbinder {
  protected T target;

  /**
   * Not given to the activity; held only so unbind can detach its listener.
   */
  private View layoutLeftView;

  /**
   * Each required lookup throws with the quoted field or method name if the id is missing or the
   * view has another type.
   */
  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    // Debounced, so taps in quick succession on the back area are not all passed on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;

    this.target = null;
  }
}
