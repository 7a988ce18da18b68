/*
 * A ButterKnife view binding for IntelligentMeterAddActivity. The constructor looks up the
 * activity's required views by id, stores them in the target's fields, and attaches debounced
 * click listeners to five views; each listener forwards to the target's single onClick method.
 * unbind reverses this by nulling the target's fields, detaching each listener and clearing the
 * target, so a binding can be unbound only once.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class IntelligentMeterAddActivity_ViewBinding<T extends IntelligentMeterAddActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null target as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept in fields like this one so unbind can remove their listeners
   * later, even for views that have no matching field on the activity.
   */
  private View view2131296631;

  private View view2131296686;

  private View view2131296533;

  private View view2131296643;

  private View view2131296311;

  @UiThread
  public IntelligentMeterAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mDeviceNumberEditText = Utils.findRequiredViewAsType(source, R.id.editText_device_number, "field 'mDeviceNumberEditText'", EditText.class);
    target.mDeviceTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_device_type, "field 'mDeviceTypeTextView'", TextView.class);
    target.mHouseNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_house_name, "field 'mHouseNameTextView'", TextView.class);
    target.mDeviceBindEditText = Utils.findRequiredViewAsType(source, R.id.editText_device_bind, "field 'mDeviceBindEditText'", EditText.class);
    target.mMeterAreaTextView = Utils.findRequiredViewAsType(source, R.id.textView_meter_area, "field 'mMeterAreaTextView'", TextView.class);
    target.mUnitPriceEditText = Utils.findRequiredViewAsType(source, R.id.editText_unit_price, "field 'mUnitPriceEditText'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.layout_select_room, "field 'mSelectRoomLayout' and method 'onClick'");
    target.mSelectRoomLayout = Utils.castView(view, R.id.layout_select_room, "field 'mSelectRoomLayout'", RelativeLayout.class);
    view2131296686 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. All five
    // listeners call the same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field-only binding, so it gets no listener and no saved view field.
    target.mChildLayout = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'mChildLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_scan, "method 'onClick'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_meter_area, "method 'onClick'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    view2131296311 = view;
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
    // Copying to a local lets the null check and the clearing below act on one reference; a second
    // call to unbind throws instead of failing on null fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mDeviceNumberEditText = null;
    target.mDeviceTypeTextView = null;
    target.mHouseNameTextView = null;
    target.mDeviceBindEditText = null;
    target.mMeterAreaTextView = null;
    target.mUnitPriceEditText = null;
    target.mSelectRoomLayout = null;
    target.mChildLayout = null;

    // Each listener holds the target, so clearing listeners before dropping the views stops the
    // views from keeping the activity reachable.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    this.target = null;
  }
}
