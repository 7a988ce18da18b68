/*
 * Connects HouseDetailActivity's annotated fields to views in the source view and wires seven
 * clickable views to its single onClick, which switches on the clicked id. Four of those views are
 * also field targets, so each is looked up once, cast to its field type and then given a listener.
 * Every view with a listener is kept in a view field, so that unbind can detach the listeners,
 * null the activity's fields and finally drop the target.
 */
package com.fenrivex.android.activity.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class HouseDetailActivity_ViewBinding<T extends HouseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the layout_right view so unbind can clear its listener. The view fields that follow do
   * the same for the other click targets, and each is set where its listener is attached.
   */
  private View view2131296677;

  private View view2131296631;

  private View view2131296936;

  private View view2131296595;

  private View view2131297048;

  private View view2131296950;

  private View view2131296617;

  @UiThread
  public HouseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // layout change fails at bind time rather than later.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // For a view that is both a field and a click target, the lookup is split in two:
    // findRequiredView runs once, then castView checks the type for the field.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // doesn't run onClick twice. Every listener here forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView_image, "field 'mImageView'", ImageView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'mPriceTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mRoomNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_name, "field 'mRoomNameTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mRoomTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_type, "field 'mRoomTypeTextView'", TextView.class);
    target.mDirectionTextView = Utils.findRequiredViewAsType(source, R.id.textView_direction, "field 'mDirectionTextView'", TextView.class);
    target.mAcreageTextView = Utils.findRequiredViewAsType(source, R.id.textView_acreage, "field 'mAcreageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_history, "field 'mHistoryTextView' and method 'onClick'");
    target.mHistoryTextView = Utils.castView(view, R.id.textView_history, "field 'mHistoryTextView'", TextView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_look, "field 'mLookTextView' and method 'onClick'");
    target.mLookTextView = Utils.castView(view, R.id.textView_look, "field 'mLookTextView'", TextView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_tenant, "field 'mTenantTextView' and method 'onClick'");
    target.mTenantTextView = Utils.castView(view, R.id.textView_tenant, "field 'mTenantTextView'", TextView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_left, layout_equipment and layout_characteristic are click targets only, so no field
    // is assigned and the cast step is skipped.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_equipment, "method 'onClick'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_characteristic, "method 'onClick'");
    view2131296595 = view;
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
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity holds no view references after unbinding.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mImageView = null;
    target.mPriceTextView = null;
    target.mAddressTextView = null;
    target.mRoomNameTextView = null;
    target.mStatusTextView = null;
    target.mRoomTypeTextView = null;
    target.mDirectionTextView = null;
    target.mAcreageTextView = null;
    target.mHistoryTextView = null;
    target.mLookTextView = null;
    target.mTenantTextView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;

    // Clearing target last is what marks this binding as used up for the check above.
    this.target = null;
  }
}
