/*
 * Connects a CustomerDetailActivity to its views as its ButterKnife annotations ask. The
 * constructor fills fifteen view fields from the layout. It also wires six clickable views
 * (layout_right, layout_left, textView_tenant, textView_distribution, textView_history and
 * textView_look) so that their debounced taps reach the activity's single onClick. Each clickable
 * view is kept in its own field so unbind can remove its listener. unbind then nulls the view
 * fields and target, and a second call throws.
 */
package com.fenrivex.android.activity.customer.activity;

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

public class CustomerDetailActivity_ViewBinding<T extends CustomerDetailActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeat call is detected.
   */
  protected T target;

  private View view2131296677;

  private View view2131296631;

  private View view2131297048;

  private View view2131296917;

  private View view2131296936;

  private View view2131296950;

  @UiThread
  public CustomerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // layout_right is both a field and a click target, so it is looked up once, cast to
    // LinearLayout, and then given the listener.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // DebouncingOnClickListener blocks rapid repeat taps, so one fast double tap does not send a
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mNameTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'mDateTextView'", TextView.class);
    target.mQQTextView = Utils.findRequiredViewAsType(source, R.id.textView_qq, "field 'mQQTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.textView_phone, "field 'mPhoneTextView'", TextView.class);
    target.mRentTextView = Utils.findRequiredViewAsType(source, R.id.textView_rent, "field 'mRentTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'mAddressTextView'", TextView.class);
    target.mDemandTextView = Utils.findRequiredViewAsType(source, R.id.textView_demand, "field 'mDemandTextView'", TextView.class);
    target.mRoomTextView = Utils.findRequiredViewAsType(source, R.id.textView_room, "field 'mRoomTextView'", TextView.class);
    target.mOtherTextView = Utils.findRequiredViewAsType(source, R.id.textView_other, "field 'mOtherTextView'", TextView.class);
    target.mFullHeightListView = Utils.findRequiredViewAsType(source, R.id.fullHeightListView, "field 'mFullHeightListView'", FullHeightListView.class);
    target.mBottom1Layout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_1, "field 'mBottom1Layout'", LinearLayout.class);
    target.mBottom2Layout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_2, "field 'mBottom2Layout'", LinearLayout.class);
    // The remaining five click targets have no field in the activity, so they are kept here only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_tenant, "method 'onClick'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_distribution, "method 'onClick'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_history, "method 'onClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_look, "method 'onClick'");
    view2131296950 = view;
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
    // A null target means unbind already ran, so a repeat call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to the view tree after unbinding.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mNameTextView = null;
    target.mDateTextView = null;
    target.mQQTextView = null;
    target.mPhoneTextView = null;
    target.mRentTextView = null;
    target.mAddressTextView = null;
    target.mDemandTextView = null;
    target.mRoomTextView = null;
    target.mOtherTextView = null;
    target.mFullHeightListView = null;
    target.mBottom1Layout = null;
    target.mBottom2Layout = null;

    // Each listener is removed so that the views no longer hold the anonymous listeners that
    // capture target.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;

    // Cleared last, after the fields and listeners, so the guard above trips on any later call.
    this.target = null;
  }
}
