/*
 * Wires a RoomCompleteActivity to its layout. The constructor looks up each view in source and
 * stores it in the target's fields, then attaches to six clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. Each clickable view is also kept in a
 * field of its own so unbind can detach its listener. unbind nulls the target's view fields,
 * removes the listeners and clears target, and a second call throws IllegalStateException.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class RoomCompleteActivity_ViewBinding<T extends RoomCompleteActivity> implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * This field and the five like it hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296631;

  private View view2131296953;

  private View view2131296935;

  private View view2131297043;

  private View view2131296651;

  private View view2131296319;

  @UiThread
  public RoomCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the view is missing or of the wrong type, so the layout
    // must contain every bound id.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mOrientationTextView = Utils.findRequiredViewAsType(source, R.id.textView_orientation, "field 'mOrientationTextView'", TextView.class);
    // The message names both the field and the click method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.textView_master, "field 'mMasterTextView' and method 'onClick'");
    target.mMasterTextView = Utils.castView(view, R.id.textView_master, "field 'mMasterTextView'", TextView.class);
    view2131296953 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_supine, "field 'mSupineTextView' and method 'onClick'");
    target.mSupineTextView = Utils.castView(view, R.id.textView_supine, "field 'mSupineTextView'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_guest, "field 'mGuestTextView' and method 'onClick'");
    target.mGuestTextView = Utils.castView(view, R.id.textView_guest, "field 'mGuestTextView'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners; their state is read by the activity.
    target.mAreaEditText = Utils.findRequiredViewAsType(source, R.id.editText_area, "field 'mAreaEditText'", EditText.class);
    target.mPriceEditText = Utils.findRequiredViewAsType(source, R.id.editText_price, "field 'mPriceEditText'", EditText.class);
    target.mCharacteristicLayout = Utils.findRequiredViewAsType(source, R.id.layout_characteristic, "field 'mCharacteristicLayout'", LinearLayout.class);
    target.mDevicesLayout = Utils.findRequiredViewAsType(source, R.id.layout_devices, "field 'mDevicesLayout'", LinearLayout.class);
    // layout_left has only a click binding, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orientation, "method 'onClick'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    view2131296319 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mOrientationTextView = null;
    target.mMasterTextView = null;
    target.mSupineTextView = null;
    target.mGuestTextView = null;
    target.mAreaEditText = null;
    target.mPriceEditText = null;
    target.mCharacteristicLayout = null;
    target.mDevicesLayout = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    this.target = null;
  }
}
