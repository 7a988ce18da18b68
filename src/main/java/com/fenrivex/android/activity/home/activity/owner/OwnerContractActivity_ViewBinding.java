/*
 * Connects the views of an OwnerContractActivity layout to its fields and routes their clicks back
 * to it. The constructor looks up each required view in the source hierarchy, casts it and stores
 * it on the target. For clickable views it attaches a listener that calls target.onClick with the
 * view; for the list it calls target.onItemClick with the position only. Each view given a
 * listener is also kept in a private field so unbind can detach it. unbind reverses all of this:
 * it nulls every target field, removes the listeners and drops the saved views and the target, and
 * it may be called only once.
 */
package com.fenrivex.android.activity.home.activity.owner;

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

public class OwnerContractActivity_ViewBinding<T extends OwnerContractActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Views that received a listener are kept in these fields only so unbind can remove that
   * listener; each is null after unbind.
   */
  private View view2131296858;

  private View view2131296677;

  private View view2131296679;

  private View view2131296714;

  private View view2131296631;

  private View view2131296583;

  private View view2131296691;

  private View view2131296688;

  /**
   * Must run on the main thread because it sets listeners on views. If a required id is missing,
   * findRequiredView throws, and the description string names the field and method that needed it,
   * so the layout must contain every id used here.
   */
  @UiThread
  public OwnerContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up untyped with findRequiredView rather than findRequiredViewAsType because the plain
    // view is also needed to attach the click listener and to keep in a field.
    view = Utils.findRequiredView(source, R.id.textView, "field 'mTextView' and method 'onClick'");
    target.mTextView = Utils.castView(view, R.id.textView, "field 'mTextView'", TextView.class);
    view2131296858 = view;
    // Butter Knife's debouncing listener suppresses repeat clicks that arrive in quick succession
    // before it forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler; the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right_2, "field 'mRight2Layout' and method 'onClick'");
    target.mRight2Layout = Utils.castView(view, R.id.layout_right_2, "field 'mRight2Layout'", LinearLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without any listener need no saved reference, since unbind only has to null the
    // target field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'mLoadMoreListView' and method 'onItemClick'");
    target.mLoadMoreListView = Utils.castView(view, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, the row view and the row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.mContractDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_contract, "field 'mContractDropDownView'", DropDownView.class);
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
    target.mStatusDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_status, "field 'mStatusDropDownView'", DropDownView.class);
    target.mSortDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_sort, "field 'mSortDropDownView'", DropDownView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mDateSortTextView = Utils.findRequiredViewAsType(source, R.id.textView_time_sort, "field 'mDateSortTextView'", TextView.class);
    target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
    target.mStatusDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_status_down_arrow, "field 'mStatusDropDownImageView'", ImageView.class);
    target.mSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_time_sort_down_arrow, "field 'mSortDropDownImageView'", ImageView.class);
    // These layouts have a click handler but no field on the activity, so only the listener is
    // wired and the view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    view2131296583 = view;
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

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call, made after target was nulled at the end of a previous unbind, fails here
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared so the activity no longer holds references to the views after unbinding.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRight2Layout = null;
    target.mRefreshLayout = null;
    target.mNoDataLayout = null;
    target.mLoadMoreListView = null;
    target.mContractDropDownView = null;
    target.mAreaDropDownView = null;
    target.mStatusDropDownView = null;
    target.mSortDropDownView = null;
    target.mStatusTextView = null;
    target.mDateSortTextView = null;
    target.mAreaDropDownImageView = null;
    target.mStatusDropDownImageView = null;
    target.mSortDropDownImageView = null;

    // Removing the listeners breaks the chain from view to listener to target, so the views cannot
    // keep the activity reachable.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;

    // Cleared last; this is the null that the check at the top of unbind sees on a repeat call.
    this.target = null;
  }
}
