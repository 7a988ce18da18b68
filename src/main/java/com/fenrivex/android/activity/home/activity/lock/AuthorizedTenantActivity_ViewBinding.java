/*
 * Binds AuthorizedTenantActivity to its layout. It finds the title, key type, account, lock
 * number, both date text views and the date layout in source, and stores them in the activity's
 * fields. Five clickable views (back, key type, start date, end date and the authorize button) all
 * forward to the single onClick, which tells them apart by view id. Each of these views is also
 * kept in a field so unbind can remove its listener before clearing everything, and unbind may be
 * called only once.
 */
package com.fenrivex.android.activity.home.activity.lock;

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

public class AuthorizedTenantActivity_ViewBinding<T extends AuthorizedTenantActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the layout_left back view so unbind can detach its listener.
   */
  private View view2131296631;

  /**
   * Holds the key type row for unbind.
   */
  private View view2131296630;

  /**
   * Holds the start date row for unbind.
   */
  private View view2131296690;

  /**
   * Holds the end date row for unbind.
   */
  private View view2131296616;

  /**
   * Holds the authorize button for unbind.
   */
  private View view2131296312;

  @UiThread
  public AuthorizedTenantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup uses findRequiredViewAsType, so a missing or wrongly typed view stops binding
    // with an error naming the field.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.mNumberEditText = Utils.findRequiredViewAsType(source, R.id.editText_number, "field 'mNumberEditText'", EditText.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.textView_number, "field 'mNumberTextView'", TextView.class);
    target.mStartDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_start_date, "field 'mStartDateTextView'", TextView.class);
    target.mEndDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_end_date, "field 'mEndDateTextView'", TextView.class);
    // mDateLayout is bound last; the field lookups do not depend on each other, so their order
    // does not matter.
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'mDateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // All five listeners pass the clicked view unchanged to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_type, "method 'onClick'");
    view2131296630 = view;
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
    view = Utils.findRequiredView(source, R.id.button_author, "method 'onClick'");
    view2131296312 = view;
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
    // A second unbind fails here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mTypeTextView = null;
    target.mNumberEditText = null;
    target.mNumberTextView = null;
    target.mStartDateTextView = null;
    target.mEndDateTextView = null;
    target.mDateLayout = null;

    // Listeners are removed from the stored views before those references are dropped; nulling the
    // references first would lose the only handle on the views.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;

    this.target = null;
  }
}
