/*
 * Connects the views of a RentWithdrawalDetailActivity layout to that activity's fields and its
 * click handling. The constructor looks up thirteen required views by id and stores them in the
 * target's fields. It then finds ten more views and gives each a debounced click listener that
 * forwards to target.onClick. Those ten views are also kept in this object's own fields, so that
 * unbind can later remove their listeners, null every target field and drop the target. Unbind may
 * run only once.
 */
package com.fenrivex.android.activity.home.activity.tenant;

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

public class RentWithdrawalDetailActivity_ViewBinding<T extends RentWithdrawalDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * These ten references exist only so that unbind can detach the listeners installed in the
   * constructor; none of them is written to the target.
   */
  private View view2131296631;

  private View view2131296665;

  private View view2131296608;

  private View view2131296669;

  private View view2131296670;

  private View view2131296585;

  private View view2131296649;

  private View view2131296658;

  private View view2131296322;

  private View view2131296571;

  /**
   * Must run on the UI thread, and source must be a view tree that contains every id below. If a
   * view is missing or has another type, findRequiredViewAsType throws an exception naming the
   * quoted field, so a layout change that drops or retypes any of these ids breaks construction.
   */
  @UiThread
  public RentWithdrawalDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into a dedicated field before
    // the next lookup overwrites it.
    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mReasonTextView = Utils.findRequiredViewAsType(source, R.id.textView_reason, "field 'mReasonTextView'", TextView.class);
    target.mDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textView_datetime, "field 'mDateTimeTextView'", TextView.class);
    target.mSettlementMethodTextView = Utils.findRequiredViewAsType(source, R.id.textView_settlement_method, "field 'mSettlementMethodTextView'", TextView.class);
    target.mNowPayTimeTextView = Utils.findRequiredViewAsType(source, R.id.textView_now_pay_time, "field 'mNowPayTimeTextView'", TextView.class);
    target.mPayMethodTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_method, "field 'mPayMethodTextView'", TextView.class);
    target.mReceiveTotalTextView = Utils.findRequiredViewAsType(source, R.id.textView_receive_total, "field 'mReceiveTotalTextView'", TextView.class);
    target.mRefundTotalTotalTextView = Utils.findRequiredViewAsType(source, R.id.textView_refund_total, "field 'mRefundTotalTotalTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.textView_total, "field 'mTotalTextView'", TextView.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    target.mPayAccountEditText = Utils.findRequiredViewAsType(source, R.id.editText_pay_account, "field 'mPayAccountEditText'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account_xinxi, "field 'account'", LinearLayout.class);
    target.textView_person = Utils.findRequiredViewAsType(source, R.id.textView_person, "field 'textView_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener ignores a rapid second tap until the first click has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick with the tapped view, so the activity must
        // tell the ten views apart by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reason, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_datetime, "method 'onClick'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receive_total, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refund_total, "method 'onClick'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance_way, "method 'onClick'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_now_pay_time, "method 'onClick'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_way, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sure, "method 'onClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingban, "method 'onClick'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. It nulls the view fields first, then detaches the
   * listeners, and releases the target last.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the view tree be released even while the activity object is still
    // alive.
    target.mTextView = null;
    target.mReasonTextView = null;
    target.mDateTimeTextView = null;
    target.mSettlementMethodTextView = null;
    target.mNowPayTimeTextView = null;
    target.mPayMethodTextView = null;
    target.mReceiveTotalTextView = null;
    target.mRefundTotalTotalTextView = null;
    target.mTotalTextView = null;
    target.mRemarkEditText = null;
    target.mPayAccountEditText = null;
    target.account = null;
    target.textView_person = null;

    // Each listener is an anonymous class that holds target, so it is removed from its view before
    // the reference is dropped; otherwise a surviving view would keep the activity reachable.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;

    this.target = null;
  }
}
