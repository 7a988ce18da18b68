/*
 * Connects HouseSecondFragment's annotated fields and handler methods to the views in its layout,
 * and removes those connections again. The constructor looks up each required view by id in source
 * and assigns it to the matching field. It also forwards list item clicks to onItemClick and
 * clicks on the three menu headers to onClick. unbind clears the fields and listeners and may run
 * only once.
 */
package com.fenrivex.android.activity.house.fragment;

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

public class HouseSecondFragment_ViewBinding<T extends HouseSecondFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The views that get listeners are kept here so unbind can detach those listeners later.
   */
  private View view2131296714;

  private View view2131296583;

  private View view2131296691;

  private View view2131296688;

  @UiThread
  public HouseSecondFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The list view is looked up once and used both for the field and for the item listener; only
    // the position, p2, is passed on.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mLoadMoreListView' and method 'onItemClick'");
    target.mLoadMoreListView = Utils.castView(view, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
    target.mStatusDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_status, "field 'mStatusDropDownView'", DropDownView.class);
    target.mSortDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_sort, "field 'mSortDropDownView'", DropDownView.class);
    target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
    target.mStatusDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_status_down_arrow, "field 'mStatusDropDownImageView'", ImageView.class);
    target.mSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_time_sort_down_arrow, "field 'mSortDropDownImageView'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mDateSortTextView = Utils.findRequiredViewAsType(source, R.id.textView_time_sort, "field 'mDateSortTextView'", TextView.class);
    // The three header layouts are used only for their click listeners and are not stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    view2131296583 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_status, "method 'onClick'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onClick'");
    view2131296688 = view;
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
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields are set to null so it holds no views after unbinding.
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mNoDataLayout = null;
    target.mAreaDropDownView = null;
    target.mStatusDropDownView = null;
    target.mSortDropDownView = null;
    target.mAreaDropDownImageView = null;
    target.mStatusDropDownImageView = null;
    target.mSortDropDownImageView = null;
    target.mStatusTextView = null;
    target.mDateSortTextView = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    view2131296714 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;

    this.target = null;
  }
}
