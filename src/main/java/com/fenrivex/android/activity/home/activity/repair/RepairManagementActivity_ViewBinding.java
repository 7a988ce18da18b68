/*
 * Wires RepairManagementActivity to its layout with ButterKnife. The constructor looks up each
 * required view in source and stores typed references in the activity's fields. It also attaches
 * listeners that forward taps to the activity's onClick and list-item taps to onItemClick. Six
 * clickable views are also kept in private fields here so that unbind can later remove their
 * listeners. unbind reverses the constructor by nulling the activity's fields and the listeners,
 * and it may run only once per binding because it clears target at the end.
 */
package com.fenrivex.android.activity.home.activity.repair;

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

public class RepairManagementActivity_ViewBinding<T extends RepairManagementActivity> implements Unbinder {
  /**
   * The activity receiving the views; it becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also given to the activity
   * as mRightLayout.
   */
  private View layoutRightView;

  /**
   * Typed as plain View rather than LoadMoreListView, so both the constructor and unbind cast it
   * to AdapterView to reach the item-click listener.
   */
  private View listView;

  /**
   * This view and the next three are bound only for their click method and have no activity field,
   * so these references are the only handle unbind has on them.
   */
  private View layoutLeftView;

  private View layoutAreaView;

  private View layoutRepairProjectView;

  private View layoutStatusView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes Utils throw at once
   * with the quoted field or method name, instead of leaving a null field to fail later.
   */
  @UiThread
  public RepairManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description string names both.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    layoutRightView = view;
    // The debouncing listener keeps taps in quick succession from all reaching onClick; the
    // activity tells the clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'mLoadMoreListView' and method 'onItemClick'");
    target.mLoadMoreListView = Utils.castView(view, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded, as the AdapterView reports it; the item view and row id
        // are dropped, so onItemClick must resolve the row from the activity's own data.
        target.onItemClick(position);
      }
    });
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
    target.mRepairProjectDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_repair_project, "field 'mRepairProjectDropDownView'", DropDownView.class);
    target.mStatusDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_status, "field 'mStatusDropDownView'", DropDownView.class);
    target.mRepairProjectTextView = Utils.findRequiredViewAsType(source, R.id.textView_repair_project, "field 'mRepairProjectTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
    target.mRepairProjectDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_repair_project_arrow, "field 'mRepairProjectDropDownImageView'", ImageView.class);
    target.mStatusDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_status_down_arrow, "field 'mStatusDropDownImageView'", ImageView.class);
    // From here on, each view is bound only for onClick and is not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    layoutAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_repair_project, "method 'onClick'");
    layoutRepairProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_status, "method 'onClick'");
    layoutStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then removes each stored listener and drops the view
   * reference. The anonymous listeners capture target, so leaving them attached would keep the
   * activity reachable from its views. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mNoDataLayout = null;
    target.mAreaDropDownView = null;
    target.mRepairProjectDropDownView = null;
    target.mStatusDropDownView = null;
    target.mRepairProjectTextView = null;
    target.mStatusTextView = null;
    target.mAreaDropDownImageView = null;
    target.mRepairProjectDropDownImageView = null;
    target.mStatusDropDownImageView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutAreaView.setOnClickListener(null);
    layoutAreaView = null;
    layoutRepairProjectView.setOnClickListener(null);
    layoutRepairProjectView = null;
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;

    // Cleared last so that the null check at the top rejects any later call.
    this.target = null;
  }
}
