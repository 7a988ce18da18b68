/*
 * Binds GetPasswordActivity's eight view fields to layout views by id. Taps on the back area, both
 * date rows and the generate button all go to the activity's single onClick, which tells them
 * apart by view id. Each clickable view is kept in its own field so unbind can detach its listener
 * later. A missing view or a wrong view type makes the lookup fail during construction, with a
 * message that names the field or method. unbind clears all fields and listeners and may run only
 * once per binding.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class GetPasswordActivity_ViewBinding<T extends GetPasswordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  private View view2131296631;

  private View view2131296616;

  private View view2131296314;

  private View view2131296690;

  @UiThread
  public GetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'mDateLayout'", LinearLayout.class);
    target.mStartDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_start_date, "field 'mStartDateTextView'", TextView.class);
    target.mEndDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_end_date, "field 'mEndDateTextView'", TextView.class);
    target.mBottomTextView = Utils.findRequiredViewAsType(source, R.id.textView_bottom, "field 'mBottomTextView'", TextView.class);
    target.mPasswordTextView = Utils.findRequiredViewAsType(source, R.id.textView_password, "field 'mPasswordTextView'", TextView.class);
    target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.textView_remark, "field 'mRemarkTextView'", TextView.class);
    // This view is looked up only for its click, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener drops rapid repeat taps, so a single tap on generate does not easily
    // start two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'onClick'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'onClick'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_generate, "method 'onClick'");
    view2131296314 = view;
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
    // A second call to unbind throws here instead of reaching the view fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mTabLayout = null;
    target.mDateLayout = null;
    target.mStartDateTextView = null;
    target.mEndDateTextView = null;
    target.mBottomTextView = null;
    target.mPasswordTextView = null;
    target.mRemarkTextView = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;

    this.target = null;
  }
}
