/*
 * Connects the meter detail activity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the matching field of the target. For seven clickable
 * views it also installs a debouncing listener that forwards to the target's single onClick
 * handler. Those seven views are kept in private fields so that unbind can later detach their
 * listeners. The constructor must run on the UI thread after the layout exists, and unbind may
 * succeed only once: it clears the target's fields, removes each listener, and then drops the
 * target, so a second call throws.
 */
package com.fenrivex.android.activity.home.activity.meter;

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
import com.fenrivex.android.widget.listview.FullHeightListView;
import com.refreshlayout.RefreshLayout;

public class IntelligentMeterDetailActivity_ViewBinding<T extends IntelligentMeterDetailActivity> implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the binding as cleared, and unbind checks for that
   * to reject a second call.
   */
  protected T target;

  /**
   * Each of these seven fields keeps a clicked view only so unbind can clear its listener. Two of
   * them, the right layout and the tenant text, also back a target field; the rest are bound for
   * clicks alone.
   */
  private View rightLayoutView;
  private View tenantTextView;
  private View layoutLeftView;
  private View layoutUnitPriceView;
  private View textViewHistoryView;
  private View textViewLookView;
  private View layoutUserCaseView;

  @UiThread
  public IntelligentMeterDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception that names the quoted field. A layout change therefore fails at binding time
    // instead of leaving a null field to crash later.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // This local is reused for every click-bound view. Each lookup assigns it, and it is copied to
    // its own field before the next lookup overwrites it.
    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The listener and the field therefore share the same instance.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    rightLayoutView = view;
    // Every listener here forwards to the same target.onClick, which must tell the views apart by
    // id. The debouncing base ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mDeviceNumberTextView = Utils.findRequiredViewAsType(source, R.id.textView_device_number, "field 'mDeviceNumberTextView'", TextView.class);
    target.mDeviceTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_device_type, "field 'mDeviceTypeTextView'", TextView.class);
    target.mDeviceStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_device_status, "field 'mDeviceStatusTextView'", TextView.class);
    target.mUpdateDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_update_date, "field 'mUpdateDateTextView'", TextView.class);
    target.mDeviceVoltageTextView = Utils.findRequiredViewAsType(source, R.id.textView_device_voltage, "field 'mDeviceVoltageTextView'", TextView.class);
    target.mElectricityTextView = Utils.findRequiredViewAsType(source, R.id.textView_electricity, "field 'mElectricityTextView'", TextView.class);
    target.mPowerTextView = Utils.findRequiredViewAsType(source, R.id.textView_power, "field 'mPowerTextView'", TextView.class);
    target.mReadingTextView = Utils.findRequiredViewAsType(source, R.id.textView_reading, "field 'mReadingTextView'", TextView.class);
    target.mMeterLeftTextView = Utils.findRequiredViewAsType(source, R.id.textView_meter_left, "field 'mMeterLeftTextView'", TextView.class);
    target.mSceneTextView = Utils.findRequiredViewAsType(source, R.id.textView_scene, "field 'mSceneTextView'", TextView.class);
    target.mHouseNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_house_name, "field 'mHouseNameTextView'", TextView.class);
    target.mReadingTableTextView = Utils.findRequiredViewAsType(source, R.id.textView_reading_table, "field 'mReadingTableTextView'", TextView.class);
    target.mUnitPriceTextView = Utils.findRequiredViewAsType(source, R.id.textView_unit_price, "field 'mUnitPriceTextView'", TextView.class);
    target.mPayModeTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_mode, "field 'mPayModeTextView'", TextView.class);
    target.mTenantNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_tenant_name, "field 'mTenantNameTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.textView_tenant_phone, "field 'mPhoneTextView'", TextView.class);
    target.mInDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_in_date, "field 'mInDateTextView'", TextView.class);
    target.mFullHeightListView = Utils.findRequiredViewAsType(source, R.id.fullHeightListView, "field 'mFullHeightListView'", FullHeightListView.class);
    view = Utils.findRequiredView(source, R.id.textView_tenant, "field 'mTenantTextView' and method 'onClick'");
    target.mTenantTextView = Utils.castView(view, R.id.textView_tenant, "field 'mTenantTextView'", TextView.class);
    tenantTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view bound only for a click has no target field. Its description string names just the
    // method and appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unit_price, "method 'onClick'");
    layoutUnitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_history, "method 'onClick'");
    textViewHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_look, "method 'onClick'");
    textViewLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_case, "method 'onClick'");
    layoutUserCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step of unbind nulls the target, so this guard turns a repeated call into an
    // explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its references to the views. Any field bound in
    // the constructor needs a matching line here.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mRefreshLayout = null;
    target.mDeviceNumberTextView = null;
    target.mDeviceTypeTextView = null;
    target.mDeviceStatusTextView = null;
    target.mUpdateDateTextView = null;
    target.mDeviceVoltageTextView = null;
    target.mElectricityTextView = null;
    target.mPowerTextView = null;
    target.mReadingTextView = null;
    target.mMeterLeftTextView = null;
    target.mSceneTextView = null;
    target.mHouseNameTextView = null;
    target.mReadingTableTextView = null;
    target.mUnitPriceTextView = null;
    target.mPayModeTextView = null;
    target.mTenantNameTextView = null;
    target.mPhoneTextView = null;
    target.mInDateTextView = null;
    target.mFullHeightListView = null;
    target.mTenantTextView = null;

    // Listeners are removed from the views because each anonymous listener captures target and
    // would otherwise keep the activity reachable from the view tree.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    tenantTextView.setOnClickListener(null);
    tenantTextView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutUnitPriceView.setOnClickListener(null);
    layoutUnitPriceView = null;
    textViewHistoryView.setOnClickListener(null);
    textViewHistoryView = null;
    textViewLookView.setOnClickListener(null);
    textViewLookView = null;
    layoutUserCaseView.setOnClickListener(null);
    layoutUserCaseView = null;

    // Done last, so the guard at the top catches any later call.
    this.target = null;
  }
}
