/*
 * Connects MeterReadingAddActivity to its layout. The constructor looks up twelve views by id into
 * the activity's fields. It wires five clickable ids to debounced listeners that call the
 * activity's onClick. unbind clears those fields, removes the five listeners and drops the target,
 * and a second call is refused. The constructor needs a source view whose layout contains all
 * these ids.
 */
package com.fenrivex.android.activity.home.activity.bill;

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
 * Generic in the target type, so the same binding serves MeterReadingAddActivity and its
 * subclasses.
 */
public class MeterReadingAddActivity_ViewBinding<T extends MeterReadingAddActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind. unbind uses it as the already-cleared
   * check.
   */
  protected T target;

  /**
   * The five view fields hold the clickable views only so that unbind can detach their listeners.
   * They have no fields in the activity.
   */
  private View view2131296631;

  private View view2131296603;

  private View view2131296668;

  private View view2131296629;

  private View view2131296319;

  @UiThread
  public MeterReadingAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or the view is not of the requested
    // class. The description string names the field in that failure.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mNameTextView'", TextView.class);
    target.mCostTextView = Utils.findRequiredViewAsType(source, R.id.textView_cost, "field 'mCostTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'mPriceTextView'", TextView.class);
    target.mLastCountTextView = Utils.findRequiredViewAsType(source, R.id.textView_last_count, "field 'mLastCountTextView'", TextView.class);
    target.mLastDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_last_date, "field 'mLastDateTextView'", TextView.class);
    target.mMeterDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_current_meter_date, "field 'mMeterDateTextView'", TextView.class);
    target.mReceiveDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_receive_date, "field 'mReceiveDateTextView'", TextView.class);
    target.mIsShareTextView = Utils.findRequiredViewAsType(source, R.id.textView_is_share, "field 'mIsShareTextView'", TextView.class);
    // textView_current_count is cast to EditText, so the layout must declare that id as an
    // EditText or this lookup fails.
    target.mCountEditText = Utils.findRequiredViewAsType(source, R.id.textView_current_count, "field 'mCountEditText'", EditText.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    // From here on, views are bound only for clicks: back, the two date rows, the share row and
    // the save button.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // All five listeners are debounced and forward the tapped view, and the activity's onClick
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_current_meter_date, "method 'onClick'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receive_date, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_is_share, "method 'onClick'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because the save button is debounced too, a rapid repeat tap does not reach onClick and send
    // a second request.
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
    // A second unbind call stops here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twelve view fields of the activity are cleared, matching the twelve lookups in the
    // constructor.
    target.mTextView = null;
    target.mAddressTextView = null;
    target.mNameTextView = null;
    target.mCostTextView = null;
    target.mPriceTextView = null;
    target.mLastCountTextView = null;
    target.mLastDateTextView = null;
    target.mMeterDateTextView = null;
    target.mReceiveDateTextView = null;
    target.mIsShareTextView = null;
    target.mCountEditText = null;
    target.mRemarkEditText = null;

    // Each clickable view loses its listener, which refers back to the target, before its stored
    // reference is dropped.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    // Cleared last, so the guard at the top rejects any later unbind call.
    this.target = null;
  }
}
