/*
 * Connects FinancialFlowAddActivity to its layout. The constructor looks up nine text and edit
 * views by id and stores them in the activity's fields. It then attaches a click listener to seven
 * clickable views, and every one of them forwards to the activity's single onClick(View), which
 * tells them apart by view id. The clickable views are kept in private fields only so that unbind
 * can detach their listeners. The constructor runs on the UI thread once the layout is in place,
 * and unbind may be called only once, because a second call throws after target has been set to
 * null.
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

public class FinancialFlowAddActivity_ViewBinding<T extends FinancialFlowAddActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This view and the six below hold the clickable views only so that unbind can clear their
   * listeners. The activity itself never sees these references.
   */
  private View layoutLeftView;

  private View layoutRoomSelectView;

  private View layoutBudgetView;

  private View layoutCostNameView;

  private View layoutPaymentWayView;

  private View layoutTransactionTimeView;

  private View buttonAddView;

  @UiThread
  public FinancialFlowAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view in turn.
    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A mismatched layout therefore fails here instead of leaving a
    // null field to fail later.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRoomSelectTextView = Utils.findRequiredViewAsType(source, R.id.textView_room_select, "field 'mRoomSelectTextView'", TextView.class);
    target.mBudgetTextView = Utils.findRequiredViewAsType(source, R.id.textView_budget, "field 'mBudgetTextView'", TextView.class);
    target.mCostNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_cost_name, "field 'mCostNameTextView'", TextView.class);
    target.mPayWayTextView = Utils.findRequiredViewAsType(source, R.id.textView_payment_way, "field 'mPayWayTextView'", TextView.class);
    target.mDatetimeTextView = Utils.findRequiredViewAsType(source, R.id.textView_datetime, "field 'mDatetimeTextView'", TextView.class);
    target.mObjectEditText = Utils.findRequiredViewAsType(source, R.id.editText_transaction_object, "field 'mObjectEditText'", EditText.class);
    target.mBalanceEditText = Utils.findRequiredViewAsType(source, R.id.editText_cost_balance, "field 'mBalanceEditText'", EditText.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    // The description string ends up in the exception message if this id is missing.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_room_select, "method 'onClick'");
    layoutRoomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_budget, "method 'onClick'");
    layoutBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cost_name, "method 'onClick'");
    layoutCostNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_payment_way, "method 'onClick'");
    layoutPaymentWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_transaction_time, "method 'onClick'");
    layoutTransactionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add button shares onClick with the row layouts above, and the activity branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    buttonAddView = view;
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
    // Guard against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object outlives it. Any use of these fields after unbind sees null.
    target.mTextView = null;
    target.mRoomSelectTextView = null;
    target.mBudgetTextView = null;
    target.mCostNameTextView = null;
    target.mPayWayTextView = null;
    target.mDatetimeTextView = null;
    target.mObjectEditText = null;
    target.mBalanceEditText = null;
    target.mRemarkEditText = null;

    // Each listener is removed before its view reference is dropped. Each anonymous listener holds
    // target and would otherwise keep it reachable from the view.
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutRoomSelectView.setOnClickListener(null);
    layoutRoomSelectView = null;
    layoutBudgetView.setOnClickListener(null);
    layoutBudgetView = null;
    layoutCostNameView.setOnClickListener(null);
    layoutCostNameView = null;
    layoutPaymentWayView.setOnClickListener(null);
    layoutPaymentWayView = null;
    layoutTransactionTimeView.setOnClickListener(null);
    layoutTransactionTimeView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
