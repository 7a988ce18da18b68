/*
 * Binds UserInformationActivity's six display views by id. Clicks on the back, head, apartment and
 * city layouts all go to the activity's single onClick, which switches on the view id. Each
 * clickable layout is kept in its own private field so unbind can remove its listener. unbind
 * nulls the activity's view fields, detaches the four listeners and clears target, and it throws
 * if called a second time.
 */
package com.fenrivex.android.activity.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.imageview.CircleImageView;

public class UserInformationActivity_ViewBinding<T extends UserInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to detect a second call.
   */
  protected T target;

  /**
   * These four fields hold the back, head, apartment and city layouts in that order; each is kept
   * only so unbind can detach its listener.
   */
  private View view2131296631;

  private View view2131296626;

  private View view2131296582;

  private View view2131296598;

  @UiThread
  public UserInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in the message.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mAccountTextView = Utils.findRequiredViewAsType(source, R.id.textView_account, "field 'mAccountTextView'", TextView.class);
    target.mNicknameTextView = Utils.findRequiredViewAsType(source, R.id.textView_nickname, "field 'mNicknameTextView'", TextView.class);
    target.mApartmentNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_apartment_name, "field 'mApartmentNameTextView'", TextView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'mCityTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // All four listeners call the same onClick with the clicked view, so the activity must tell
    // them apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "method 'onClick'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apartment, "method 'onClick'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_city, "method 'onClick'");
    view2131296598 = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mCircleImageView = null;
    target.mAccountTextView = null;
    target.mNicknameTextView = null;
    target.mApartmentNameTextView = null;
    target.mCityTextView = null;

    // Removing each listener drops the anonymous class's reference to target, which it captured in
    // the constructor.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;

    // Cleared last so the check at the top of unbind can catch a repeated call.
    this.target = null;
  }
}
