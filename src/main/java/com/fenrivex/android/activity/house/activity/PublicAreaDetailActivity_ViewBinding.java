/*
 * Connects a PublicAreaDetailActivity to its layout. The constructor finds each required view
 * under source, stores it in the matching field on the target, and sends clicks on the right
 * header layout, the left layout and the public-device layout to the target's onClick. The three
 * clickable views are also kept in this object so that unbind can take their listeners off later.
 * unbind may run only once after construction: it nulls every bound field on the target, clears
 * the listeners and drops the target, and a second call throws.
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

public class PublicAreaDetailActivity_ViewBinding<T extends PublicAreaDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views found in the constructor so that unbind can remove
   * their listeners; all three are null once unbind has run.
   */
  private View view2131296631;

  private View view2131296677;

  private View view2131296663;

  @UiThread
  public PublicAreaDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // layout_right is both a field and a click source, so it is looked up once and then cast to
    // LinearLayout, rather than being found twice.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // The debouncing listener ignores a second click that comes before it re-enables itself, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
    target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'mAreaTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mBuildNumberTextView = Utils.findRequiredViewAsType(source, R.id.textView_build_number, "field 'mBuildNumberTextView'", TextView.class);
    target.mFloorTextView = Utils.findRequiredViewAsType(source, R.id.textView_floor, "field 'mFloorTextView'", TextView.class);
    target.mHouseTextView = Utils.findRequiredViewAsType(source, R.id.textView_house, "field 'mHouseTextView'", TextView.class);
    target.mRoomNumberTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_number, "field 'mRoomNumberTextView'", TextView.class);
    target.mManagerTextView = Utils.findRequiredViewAsType(source, R.id.textView_manager, "field 'mManagerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_public_device, "method 'onClick'");
    view2131296663 = view;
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
    // target also serves as the bound flag: null means unbind has already run, so a repeated call
    // fails loudly instead of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mCityTextView = null;
    target.mAreaTextView = null;
    target.mAddressTextView = null;
    target.mBuildNumberTextView = null;
    target.mFloorTextView = null;
    target.mHouseTextView = null;
    target.mRoomNumberTextView = null;
    target.mManagerTextView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;

    this.target = null;
  }
}
