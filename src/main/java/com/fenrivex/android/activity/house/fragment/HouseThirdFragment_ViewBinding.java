/*
 * Connects the inflated layout's views to HouseThirdFragment's fields and sends clicks on the
 * apartment and time header layouts to its onClick, then undoes all of it in unbind. Construction
 * needs the fragment's inflated view as source; a missing required view fails with the quoted
 * field or method name in the message.
 */
package com.fenrivex.android.activity.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class HouseThirdFragment_ViewBinding<T extends HouseThirdFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View layoutApartmentView;
  private View layoutTimeView;

  @UiThread
  public HouseThirdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mLoadMoreListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_apartment, "field 'mAreaDropDownView'", DropDownView.class);
    target.mSortDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_sort, "field 'mSortDropDownView'", DropDownView.class);
    target.mApartmentDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_apartment_down_arrow, "field 'mApartmentDropDownImageView'", ImageView.class);
    target.mSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_time_down_arrow, "field 'mSortDropDownImageView'", ImageView.class);
    target.mApartmentTextView = Utils.findRequiredViewAsType(source, R.id.textView_apartment, "field 'mApartmentTextView'", TextView.class);
    target.mDateSortTextView = Utils.findRequiredViewAsType(source, R.id.textView_time_sort, "field 'mDateSortTextView'", TextView.class);

    view = Utils.findRequiredView(source, R.id.layout_apartment, "method 'onClick'");
    layoutApartmentView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap toggles a menu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time layout uses the same onClick, which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    layoutTimeView = view;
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
    // A second unbind fails fast rather than running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, fragment code that touches them, such as a presenter callback
    // that arrives late, would find null.
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mNoDataLayout = null;
    target.mAreaDropDownView = null;
    target.mSortDropDownView = null;
    target.mApartmentDropDownImageView = null;
    target.mSortDropDownImageView = null;
    target.mApartmentTextView = null;
    target.mDateSortTextView = null;

    layoutApartmentView.setOnClickListener(null);
    layoutApartmentView = null;
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;

    // Clearing target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
