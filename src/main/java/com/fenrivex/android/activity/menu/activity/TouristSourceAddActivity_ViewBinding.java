/*
 * Connects TouristSourceAddActivity to its layout. The constructor looks up twelve views into the
 * activity's fields and hooks six clickable views to target.onClick, keeping each clickable view
 * in its own field. unbind nulls the activity's fields, removes the six listeners and drops the
 * target, so it can run only once after construction.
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

public class TouristSourceAddActivity_ViewBinding<T extends TouristSourceAddActivity> implements Unbinder {
  /**
   * Activity receiving the views; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131296631;

  private View view2131296580;

  private View view2131296682;

  private View view2131296689;

  private View view2131296615;

  private View view2131296311;

  @UiThread
  public TouristSourceAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is absent or the view is not of the
    // given type, so a layout mismatch shows up as soon as the screen is bound.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'mPhoneEditText'", EditText.class);
    target.mQQEditText = Utils.findRequiredViewAsType(source, R.id.editText_qq, "field 'mQQEditText'", EditText.class);
    target.mMinRentEditText = Utils.findRequiredViewAsType(source, R.id.editText_min_rent, "field 'mMinRentEditText'", EditText.class);
    target.mMaxRentEditText = Utils.findRequiredViewAsType(source, R.id.editText_max_rent, "field 'mMaxRentEditText'", EditText.class);
    target.mAddressEditText = Utils.findRequiredViewAsType(source, R.id.editText_address, "field 'mAddressEditText'", EditText.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    target.mAddDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_add_date, "field 'mAddDateTextView'", TextView.class);
    target.mRoomTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_type, "field 'mRoomTypeTextView'", TextView.class);
    target.mSourceTextView = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'mSourceTextView'", TextView.class);
    target.mEmergencyTextView = Utils.findRequiredViewAsType(source, R.id.textView_emergency, "field 'mEmergencyTextView'", TextView.class);
    // Clickable views are found by id only, without a type check, since only setOnClickListener is
    // called on them.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // All six listeners forward to the same onClick, which tells the views apart by id. The
    // debouncing wrapper ignores further clicks until the reset posted after the first click has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_date, "method 'onClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_room_type, "method 'onClick'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_source, "method 'onClick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_emergency, "method 'onClick'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the button that sends the form, so the debouncing also filters a fast second tap
    // before the first has been handled.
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
    T target = this.target;
    // The field is copied to a local first, so the null check and the clearing use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.mTextView = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mQQEditText = null;
    target.mMinRentEditText = null;
    target.mMaxRentEditText = null;
    target.mAddressEditText = null;
    target.mRemarkEditText = null;
    target.mAddDateTextView = null;
    target.mRoomTypeTextView = null;
    target.mSourceTextView = null;
    target.mEmergencyTextView = null;

    // Each listener is removed before its field is cleared, so later clicks no longer reach the
    // activity.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    // Cleared last, so a second unbind throws at the check above.
    this.target = null;
  }
}
