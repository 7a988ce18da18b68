/*
 * Connects BillDetailActivity to its layout. The constructor looks up each annotated id in the
 * source view and stores it in the activity's field. It also attaches debounced click listeners
 * that forward to the activity's onClick for the four clickable ids. unbind reverses this by
 * clearing the fields, detaching the listeners and dropping the target, so it can run only once.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

/**
 * Generic in the target type, so it works for BillDetailActivity and any subclass of it.
 */
public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind. That is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131296677;

  private View view2131296631;

  private View view2131297037;

  private View view2131296952;

  @UiThread
  public BillDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // layout_right is bound twice: as the mRightLayout field and as an onClick source, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // Every tap passes through DebouncingOnClickListener, which drops repeat taps that arrive in
    // quick succession, and then goes to target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup fails immediately if the id is missing from the layout or the view has the wrong
    // type. The description string names the field in that failure.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.textView_money, "field 'mMoneyTextView'", TextView.class);
    target.mPayeeTextView = Utils.findRequiredViewAsType(source, R.id.textView_payee, "field 'mPayeeTextView'", TextView.class);
    target.mCostCucleTextView = Utils.findRequiredViewAsType(source, R.id.textView_cost_cycle, "field 'mCostCucleTextView'", TextView.class);
    target.mCollectionDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_collection_date, "field 'mCollectionDateTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mStatusButton = Utils.findRequiredViewAsType(source, R.id.button_status, "field 'mStatusButton'", Button.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mBottomLayout'", LinearLayout.class);
    // layout_left has no field in the activity, so it is only looked up and kept for its listener.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_send_sms, "method 'onClick'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_manual_collection, "method 'onClick'");
    view2131296952 = view;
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
    // A second unbind call fails here, because this.target is cleared only at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields stops the activity from holding views after unbinding.
    target.mRightLayout = null;
    target.mTextView = null;
    target.mMoneyTextView = null;
    target.mPayeeTextView = null;
    target.mCostCucleTextView = null;
    target.mCollectionDateTextView = null;
    target.mAddressTextView = null;
    target.mStatusButton = null;
    target.mListView = null;
    target.mBottomLayout = null;

    // Removing each listener breaks the link from the view back to the target, and then the stored
    // view is dropped.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
