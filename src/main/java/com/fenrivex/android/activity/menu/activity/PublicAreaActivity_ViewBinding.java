/*
 * Connects PublicAreaActivity to its layout. The constructor looks up the eight annotated fields
 * by id and attaches debounced click listeners to the four clickable views, each forwarding to the
 * activity's single onClick, which dispatches on the view id. unbind undoes both steps, and a
 * second call throws because the target is already cleared.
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

public class PublicAreaActivity_ViewBinding<T extends PublicAreaActivity> implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each clicked view is kept here so that unbind can remove its listener.
   */
  private View view2131296631;

  private View view2131296480;

  private View view2131296633;

  private View view2131296313;

  @UiThread
  public PublicAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view is of another class, so the layout and the fields must stay in step.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mManagerTextView = Utils.findRequiredViewAsType(source, R.id.textView_manager, "field 'mManagerTextView'", TextView.class);
    target.mRoomEditText = Utils.findRequiredViewAsType(source, R.id.editText_room, "field 'mRoomEditText'", EditText.class);
    target.mHallEditText = Utils.findRequiredViewAsType(source, R.id.editText_hall, "field 'mHallEditText'", EditText.class);
    target.mBathroomEditText = Utils.findRequiredViewAsType(source, R.id.editText_bathroom, "field 'mBathroomEditText'", EditText.class);
    target.mPublicLayout = Utils.findRequiredViewAsType(source, R.id.layout_public_device, "field 'mPublicLayout'", LinearLayout.class);
    target.mALLCharacteristicLayout = Utils.findRequiredViewAsType(source, R.id.layout_characteristic_all, "field 'mALLCharacteristicLayout'", LinearLayout.class);
    target.mCharacteristicLayout = Utils.findRequiredViewAsType(source, R.id.layout_characteristic, "field 'mCharacteristicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it after the
    // current one, which guards against quick double taps on the complete button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_camera, "method 'onClick'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manager, "method 'onClick'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "method 'onClick'");
    view2131296313 = view;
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
    // The field is read into a local first, so the null check and the clearing act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views, and any later use of
    // them fails at once.
    target.mTextView = null;
    target.mManagerTextView = null;
    target.mRoomEditText = null;
    target.mHallEditText = null;
    target.mBathroomEditText = null;
    target.mPublicLayout = null;
    target.mALLCharacteristicLayout = null;
    target.mCharacteristicLayout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // references the target.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;

    this.target = null;
  }
}
