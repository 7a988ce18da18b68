/*
 * Binds FloorSettingActivity's title, floor-count label, top switch and floor container to the
 * activity's fields. Clicks on the back area, the floor-count row and the confirm button all go to
 * the activity's onClick(View), which tells them apart by view id. Views that only carry a
 * listener are kept here so unbind can detach them. unbind throws if it is called a second time.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.SwitchView;

public class FloorSettingActivity_ViewBinding<T extends FloorSettingActivity> implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated call be detected.
   */
  protected T target;

  private View layoutLeftView;

  private View layoutFloorTotalView;

  private View buttonSureView;

  @UiThread
  public FloorSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the requested class.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.textView_total, "field 'mTotalTextView'", TextView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'mSwitchView'", SwitchView.class);
    target.mFloorLayout = Utils.findRequiredViewAsType(source, R.id.layout_floor, "field 'mFloorLayout'", LinearLayout.class);
    // The layout_left view is held only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap on confirm does not return the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_floor_total, "method 'onClick'");
    layoutFloorTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sure, "method 'onClick'");
    buttonSureView = view;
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
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity's fields drops its references to the view tree.
    target.mTextView = null;
    target.mTotalTextView = null;
    target.mSwitchView = null;
    target.mFloorLayout = null;

    // Listeners are cleared before the views are dropped, because each listener captures target.
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutFloorTotalView.setOnClickListener(null);
    layoutFloorTotalView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;

    // Cleared last, so the guard above works for any later call.
    this.target = null;
  }
}
