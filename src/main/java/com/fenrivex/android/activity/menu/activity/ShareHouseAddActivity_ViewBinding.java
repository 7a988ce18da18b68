/*
 * Connects ShareHouseAddActivity's bound fields and its onClick handler to views found under a
 * root view, and reverses this in unbind. The constructor first assigns the nine view fields by id
 * lookup. It then gives each of the five clickable views a listener that forwards to
 * target.onClick and keeps each view in its own field so unbind can detach it. unbind clears the
 * fields and listeners and sets target to null, so a second call throws.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

/**
 * The type parameter lets a subclass of the activity be bound with the same class.
 */
public class ShareHouseAddActivity_ViewBinding<T extends ShareHouseAddActivity> implements Unbinder {
  protected T target;

  /**
   * These view references are held only so unbind can remove the listeners set in the constructor.
   */
  private View view2131296631;

  private View view2131296598;

  private View view2131296619;

  private View view2131296317;

  private View view2131296705;

  @UiThread
  public ShareHouseAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing under source or the view has another type; the
    // quoted text names the field in that failure.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
    target.mVillageTextView = Utils.findRequiredViewAsType(source, R.id.textView_village, "field 'mVillageTextView'", TextView.class);
    target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.textView_trading_area, "field 'mAreaTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mFloorTextView = Utils.findRequiredViewAsType(source, R.id.textView_floor, "field 'mFloorTextView'", TextView.class);
    target.mFloorNumberEditText = Utils.findRequiredViewAsType(source, R.id.editText_floor_number, "field 'mFloorNumberEditText'", EditText.class);
    target.mRoomUnitEditText = Utils.findRequiredViewAsType(source, R.id.editText_room_unit, "field 'mRoomUnitEditText'", EditText.class);
    target.mRoomNumberEditText = Utils.findRequiredViewAsType(source, R.id.editText_room_number, "field 'mRoomNumberEditText'", EditText.class);
    // The five clickable views share one onClick, which tells them apart by id, so each listener
    // just forwards the clicked view.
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
    view = Utils.findRequiredView(source, R.id.layout_village, "method 'onClick'");
    view2131296705 = view;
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

    // Nulls the activity's view fields so they no longer point at the view tree.
    target.mTextView = null;
    target.mCityTextView = null;
    target.mVillageTextView = null;
    target.mAreaTextView = null;
    target.mAddressTextView = null;
    target.mFloorTextView = null;
    target.mFloorNumberEditText = null;
    target.mRoomUnitEditText = null;
    target.mRoomNumberEditText = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // listeners.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;

    // Clearing target arms the already-cleared check for any later unbind call.
    this.target = null;
  }
}
