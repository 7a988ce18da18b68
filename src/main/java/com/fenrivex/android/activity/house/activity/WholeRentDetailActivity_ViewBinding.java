/*
 * Connects a WholeRentDetailActivity to its layout. The constructor finds each required view under
 * source, assigns it to the target's field, and attaches a debouncing click listener that calls
 * the target's onClick to seven views. Four of these views (the right layout, history, look and
 * tenant) are also fields, while left, equipment and characteristic only take clicks. All seven
 * clickable views are kept here so that unbind, which may run only once, can detach their
 * listeners, null every bound field and release the target.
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

public class WholeRentDetailActivity_ViewBinding<T extends WholeRentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The seven view fields are filled in the constructor, one for each listener it attaches, and
   * are each cleared by unbind.
   */
  private View view2131296677;

  private View view2131296936;

  private View view2131296631;

  private View view2131296617;

  private View view2131296950;

  private View view2131297048;

  private View view2131296595;

  @UiThread
  public WholeRentDetailActivity_ViewBinding(final T target, View source) {
    // Each findRequired call throws if source lacks the id, so a layout missing any of these views
    // fails during binding, before onClick can run.
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast, so the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables itself, so a
    // fast double tap on, for example, the tenant view opens only one contract screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView_image, "field 'mImageView'", ImageView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'mPriceTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mRoomTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_type, "field 'mRoomTypeTextView'", TextView.class);
    target.mDirectionTextView = Utils.findRequiredViewAsType(source, R.id.textView_direction, "field 'mDirectionTextView'", TextView.class);
    target.mAcreageTextView = Utils.findRequiredViewAsType(source, R.id.textView_acreage, "field 'mAcreageTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
    target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'mAreaTextView'", TextView.class);
    target.mTradingTextView = Utils.findRequiredViewAsType(source, R.id.textView_trading, "field 'mTradingTextView'", TextView.class);
    target.mFloorTextView = Utils.findRequiredViewAsType(source, R.id.textView_floor, "field 'mFloorTextView'", TextView.class);
    // History, look and tenant follow the same pattern as the right layout: the field is assigned
    // and the listener is attached to the same view.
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
    // These last three views have no field on the target. They are kept only in this object, which
    // is the sole reference unbind has for clearing their listeners.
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
    // A null target means unbind has already run, so a second call throws rather than failing on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields makes any later use of a view in the activity fail fast instead of
    // touching a detached layout.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mImageView = null;
    target.mPriceTextView = null;
    target.mStatusTextView = null;
    target.mRoomTypeTextView = null;
    target.mDirectionTextView = null;
    target.mAcreageTextView = null;
    target.mAddressTextView = null;
    target.mCityTextView = null;
    target.mAreaTextView = null;
    target.mTradingTextView = null;
    target.mFloorTextView = null;
    target.mHistoryTextView = null;
    target.mLookTextView = null;
    target.mTenantTextView = null;

    // Listeners are cleared before the references are dropped, because each listener captures
    // target and would keep the activity reachable from the views.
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

    // target is cleared last, after every step that reads it, which also arms the guard above
    // against a repeat call.
    this.target = null;
  }
}
