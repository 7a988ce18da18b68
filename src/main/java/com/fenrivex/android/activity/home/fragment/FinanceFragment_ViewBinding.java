/*
 * Connects FinanceFragment's six view fields to views in an inflated layout and clears them later.
 * The constructor looks up each view by id in the source view and assigns it to the target. unbind
 * nulls the same fields and drops the target, so it can succeed only once per binding.
 */
package com.fenrivex.android.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.BarChartView;
import com.fenrivex.android.widget.pie.PieChartView;

public class FinanceFragment_ViewBinding<T extends FinanceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FinanceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or its view is not of
    // the requested type.
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'mDateTextView'", TextView.class);
    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'mPieChartView'", PieChartView.class);
    target.mWaitPaymentTextView = Utils.findRequiredViewAsType(source, R.id.textView_wait_payment, "field 'mWaitPaymentTextView'", TextView.class);
    target.mShouldPaymentTextView = Utils.findRequiredViewAsType(source, R.id.textView_should_payment, "field 'mShouldPaymentTextView'", TextView.class);
    target.mAlreadyPaymentTextView = Utils.findRequiredViewAsType(source, R.id.textView_already_payment, "field 'mAlreadyPaymentTextView'", TextView.class);
    target.mBarChartView = Utils.findRequiredViewAsType(source, R.id.barChartView, "field 'mBarChartView'", BarChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDateTextView = null;
    target.mPieChartView = null;
    target.mWaitPaymentTextView = null;
    target.mShouldPaymentTextView = null;
    target.mAlreadyPaymentTextView = null;
    target.mBarChartView = null;

    this.target = null;
  }
}
