/*
 * Attaches SetElectricityChargesActivity's ten annotated view fields to views found under the
 * source view. It also gives six views debouncing click listeners that all call the activity's
 * single onClick, which switches on the view id. Each click view is kept in a field so unbind can
 * detach its listener; unbind then nulls every view field and clears target, so calling it a
 * second time throws.
 */
package com.fenrivex.android.activity.home.activity;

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

public class SetElectricityChargesActivity_ViewBinding<T extends SetElectricityChargesActivity> implements Unbinder {
  protected T target;

  /**
   * One field per click view, kept only so unbind can reach the view again after construction.
   */
  private View view2131296631;

  private View view2131296707;

  private View view2131296322;

  private View view2131296755;

  private View view2131296756;

  private View view2131296779;

  @UiThread
  public SetElectricityChargesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click target in turn before being stored in its own field.
    View view;
    // Required lookups throw if an id is missing from the layout or the view has another type, so
    // the layout must contain all ten views.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.danjia = Utils.findRequiredViewAsType(source, R.id.danjia, "field 'danjia'", EditText.class);
    target.dushu = Utils.findRequiredViewAsType(source, R.id.dushu, "field 'dushu'", EditText.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.m1Layout = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'm1Layout'", LinearLayout.class);
    target.m2Layout = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'm2Layout'", LinearLayout.class);
    target.tv_pinglv = Utils.findRequiredViewAsType(source, R.id.textView_pinglv, "field 'tv_pinglv'", TextView.class);
    target.tv_pinglv2 = Utils.findRequiredViewAsType(source, R.id.textView_pinglv2, "field 'tv_pinglv2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener lets ButterKnife suppress rapid repeat clicks before doClick
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_way, "method 'onClick'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button is bound here, so onClick's confirm branch builds the returned OtherFee.
    view = Utils.findRequiredView(source, R.id.button_sure, "method 'onClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglv, "method 'onClick'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglv2, "method 'onClick'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_biao opens the date picker through onClick.
    view = Utils.findRequiredView(source, R.id.rl_biao, "method 'onClick'");
    view2131296779 = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mTextView = null;
    target.amount = null;
    target.danjia = null;
    target.dushu = null;
    target.mTypeTextView = null;
    target.m1Layout = null;
    target.m2Layout = null;
    target.tv_pinglv = null;
    target.tv_pinglv2 = null;
    target.tv_time = null;

    // Each listener is removed before its field is cleared, since the listener keeps a reference
    // to target.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;

    // Cleared last; from this point any further unbind call throws.
    this.target = null;
  }
}
