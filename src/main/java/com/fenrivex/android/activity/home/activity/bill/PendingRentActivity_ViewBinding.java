/*
 * Connects PendingRentActivity to its layout. It looks up each required view by id, casts it and
 * assigns it to the activity's fields. It also routes list item taps to onItemClick and taps on
 * the three header layouts to onClick. The views that carry listeners are kept, so unbind can
 * detach those listeners, null every bound field and then clear target. The constructor must run
 * before the activity uses any bound field, and unbind may run only once.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

public class PendingRentActivity_ViewBinding<T extends PendingRentActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor.
   */
  private View listView;

  private View leftLayout;

  private View areaLayout;

  private View timeLayout;

  @UiThread
  public PendingRentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the given text, when the id is missing
    // from source or the view has the wrong type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The list view is looked up once and serves both as the mLoadMoreListView field and as the
    // item-click source.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mLoadMoreListView' and method 'onItemClick'");
    target.mLoadMoreListView = Utils.castView(view, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the raw position is passed on, so onItemClick must subtract the header count
        // itself.
        target.onItemClick(p2);
      }
    });
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
    target.mSortDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_sort, "field 'mSortDropDownView'", DropDownView.class);
    target.mDateSortTextView = Utils.findRequiredViewAsType(source, R.id.textView_time_sort, "field 'mDateSortTextView'", TextView.class);
    target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
    target.mSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_time_down_arrow, "field 'mSortDropDownImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    leftLayout = view;
    // DebouncingOnClickListener from ButterKnife ignores repeated taps that come in quick
    // succession. All three layouts call the same onClick, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    areaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    timeLayout = view;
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
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mNoDataLayout = null;
    target.mAreaDropDownView = null;
    target.mSortDropDownView = null;
    target.mDateSortTextView = null;
    target.mAreaDropDownImageView = null;
    target.mSortDropDownImageView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    leftLayout.setOnClickListener(null);
    leftLayout = null;
    areaLayout.setOnClickListener(null);
    areaLayout = null;
    timeLayout.setOnClickListener(null);
    timeLayout = null;

    this.target = null;
  }
}
