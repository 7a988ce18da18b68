/*
 * Connects SingleBuildingAddActivity's six bound fields and its onClick handler to views under a
 * root view, and reverses this in unbind. The constructor assigns the fields by id lookup and
 * gives four clickable views a listener that forwards to target.onClick, keeping each view so
 * unbind can detach it. unbind clears fields and listeners and sets target to null, so a second
 * call throws.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class SingleBuildingAddActivity_ViewBinding<T extends SingleBuildingAddActivity> implements Unbinder {
  protected T target;

  /**
   * These view references are held only so unbind can remove the listeners set in the constructor.
   */
  private View view2131296631;

  private View view2131296598;

  private View view2131296619;

  private View view2131296317;

  @UiThread
  public SingleBuildingAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing under source or the view is not a TextView; the
    // quoted text names the field in that failure.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
    target.mFloorTextView = Utils.findRequiredViewAsType(source, R.id.textView_floor, "field 'mFloorTextView'", TextView.class);
    target.mApartmentNameTextView = Utils.findRequiredViewAsType(source, R.id.editText_apartment_name, "field 'mApartmentNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.editText_address, "field 'mAddressTextView'", TextView.class);
    target.mRoomCountTextView = Utils.findRequiredViewAsType(source, R.id.editText_room_count, "field 'mRoomCountTextView'", TextView.class);
    // All four listeners forward to the single onClick, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_city, "method 'onClick'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_floor, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onClick'");
    view2131296317 = view;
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
    // A null target means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mCityTextView = null;
    target.mFloorTextView = null;
    target.mApartmentNameTextView = null;
    target.mAddressTextView = null;
    target.mRoomCountTextView = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // listeners.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;

    this.target = null;
  }
}
