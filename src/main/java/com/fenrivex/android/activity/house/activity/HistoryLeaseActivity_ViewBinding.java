/*
 * Binds HistoryLeaseActivity's annotated fields to views found in the source view and sends clicks
 * on layout_left to its onClick. unbind undoes each step and leaves the binding unusable.
 */
package com.fenrivex.android.activity.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class HistoryLeaseActivity_ViewBinding<T extends HistoryLeaseActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the layout_left view so unbind can detach the click listener set on it.
   */
  private View view2131296631;

  @UiThread
  public HistoryLeaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // A debouncing listener drops a click that comes too soon after another, so rapid taps don't
    // run onClick twice.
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mNoDataLayout = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
