/*
 * Binds UserFragment's views and click handlers to its inflated layout. The constructor stores
 * five labels and the avatar view into the fragment's fields. It then finds seven menu rows, keeps
 * each in its own field and routes their clicks to the fragment's single onClick, which tells them
 * apart by id. unbind clears the fragment fields, detaches each row's listener and drops the
 * target, and it may be called only once.
 */
package com.fenrivex.android.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.imageview.CircleImageView;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * These row references are kept so unbind can remove the listeners it set; the fragment itself
   * holds no field for these rows.
   */
  private View layoutUserView;
  private View layoutUserIdentityView;
  private View layoutUserAccountView;
  private View layoutUserSystemView;
  private View layoutUserFixView;
  private View layoutUserFeedbackView;
  private View layoutUserSettingView;

  @UiThread public UserFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout edit that drops a view fails at bind time instead of later.
    target.mNoticeTextView =
        Utils.findRequiredViewAsType(source, R.id.textView_notice, "field 'mNoticeTextView'",
            TextView.class);
    target.mCircleImageView =
        Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'",
            CircleImageView.class);
    target.mNameTextView =
        Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mNameTextView'",
            TextView.class);
    target.mTypeTextView =
        Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'",
            TextView.class);
    target.mIdentityTextView =
        Utils.findRequiredViewAsType(source, R.id.textView_identity, "field 'mIdentityTextView'",
            TextView.class);
    target.mAccountTextView =
        Utils.findRequiredViewAsType(source, R.id.textView_account, "field 'mAccountTextView'",
            TextView.class);
    // One local is reused for all seven rows, and each row is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_user, "method 'onClick'");
    layoutUserView = view;
    // Every row gets its own debouncing listener, but each calls the same onClick with the clicked
    // view, whose id picks the screen to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // For the rows the failure message names the handler method rather than a field, since these
    // views are only click sources.
    view = Utils.findRequiredView(source, R.id.layout_user_identity, "method 'onClick'");
    layoutUserIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_account, "method 'onClick'");
    layoutUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_system, "method 'onClick'");
    layoutUserSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_fix, "method 'onClick'");
    layoutUserFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_feedback, "method 'onClick'");
    layoutUserFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_setting, "method 'onClick'");
    layoutUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // Fails on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to views of the old layout, so they are not held past this
    // point.
    target.mNoticeTextView = null;
    target.mCircleImageView = null;
    target.mNameTextView = null;
    target.mTypeTextView = null;
    target.mIdentityTextView = null;
    target.mAccountTextView = null;

    // Removing each listener ends the row's hold on the listener object, which refers back to the
    // fragment.
    layoutUserView.setOnClickListener(null);
    layoutUserView = null;
    layoutUserIdentityView.setOnClickListener(null);
    layoutUserIdentityView = null;
    layoutUserAccountView.setOnClickListener(null);
    layoutUserAccountView = null;
    layoutUserSystemView.setOnClickListener(null);
    layoutUserSystemView = null;
    layoutUserFixView.setOnClickListener(null);
    layoutUserFixView = null;
    layoutUserFeedbackView.setOnClickListener(null);
    layoutUserFeedbackView = null;
    layoutUserSettingView.setOnClickListener(null);
    layoutUserSettingView = null;

    // Cleared last, so the check at the top of unbind fails on any later call.
    this.target = null;
  }
}
