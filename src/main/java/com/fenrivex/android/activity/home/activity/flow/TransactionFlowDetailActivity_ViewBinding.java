/*
 * Connects TransactionFlowDetailActivity to its layout by finding the title and eight detail text
 * views in source and storing them in the activity's fields. Each lookup fails with an error if
 * its view is missing or of another type. Only layout_left gets a listener, which forwards clicks
 * to onClick. unbind nulls every field and the listener so the activity no longer holds the views,
 * and it may run only once.
 */
package com.fenrivex.android.activity.home.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class TransactionFlowDetailActivity_ViewBinding<T extends TransactionFlowDetailActivity> implements Unbinder {
  /**
   * The bound activity; it is set in the constructor and cleared last in unbind, which uses it to
   * detect a second call.
   */
  protected T target;

  /**
   * Held only so unbind can detach the back click listener.
   */
  private View view2131296631;

  @UiThread
  public TransactionFlowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description strings name the field in the error raised when a required view is absent.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.textView_money, "field 'mMoneyTextView'", TextView.class);
    target.mRoomTextView = Utils.findRequiredViewAsType(source, R.id.textView_room, "field 'mRoomTextView'", TextView.class);
    target.mTraderTextView = Utils.findRequiredViewAsType(source, R.id.textView_trader, "field 'mTraderTextView'", TextView.class);
    target.mDirectionTextView = Utils.findRequiredViewAsType(source, R.id.textView_flow_direction, "field 'mDirectionTextView'", TextView.class);
    target.mPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.textView_payment_method, "field 'mPaymentMethodTextView'", TextView.class);
    target.mTransactorTextView = Utils.findRequiredViewAsType(source, R.id.textView_transactor, "field 'mTransactorTextView'", TextView.class);
    target.mPaymentDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_payment_date, "field 'mPaymentDateTextView'", TextView.class);
    target.mFlowNumberTextView = Utils.findRequiredViewAsType(source, R.id.textView_flow_number, "field 'mFlowNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // Clicks pass through the library's debouncing listener into doClick, which forwards the
    // clicked view so onClick can switch on its id.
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
    // Throws when bindings are already cleared, since target was nulled at the end of the previous
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mMoneyTextView = null;
    target.mRoomTextView = null;
    target.mTraderTextView = null;
    target.mDirectionTextView = null;
    target.mPaymentMethodTextView = null;
    target.mTransactorTextView = null;
    target.mPaymentDateTextView = null;
    target.mFlowNumberTextView = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
