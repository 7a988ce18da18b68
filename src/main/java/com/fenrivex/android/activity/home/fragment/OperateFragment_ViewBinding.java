/*
 * Binds OperateFragment's pie chart field to the pieChartView view and clears it on unbind. The
 * lookup throws if the view is absent or of another type. Calling unbind twice throws
 * IllegalStateException, because the target is already null.
 */
package com.fenrivex.android.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.pie.PieChartView;

public class OperateFragment_ViewBinding<T extends OperateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OperateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'mPieChartView'", PieChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPieChartView = null;

    this.target = null;
  }
}
