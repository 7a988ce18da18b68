/*
 * Binds a RegisterActivity to its layout. The constructor fills the title, the send-code label and
 * the three input fields in the activity, and attaches debounced click listeners to the send-code
 * label, the back layout and the complete button, all forwarding to RegisterActivity.onClick.
 * unbind nulls the activity's fields, detaches those listeners and clears target, so any later
 * unbind throws.
 */
package com.fenrivex.android.activity.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the listeners; the send-code view is also the activity's
   * mCodeTextView.
   */
  private View sendCodeView;

  private View layoutLeftView;

  private View completeButtonView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // One lookup serves both roles; castView then checks that the same view is a TextView and
    // fails with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.textView_send_code, "field 'mCodeTextView' and method 'onClick'");
    target.mCodeTextView = Utils.castView(view, R.id.textView_send_code, "field 'mCodeTextView'", TextView.class);
    sendCodeView = view;
    // Debouncing collapses quick repeated taps, so one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'mUserNameEditText'", EditText.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'mCodeEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "method 'onClick'");
    completeButtonView = view;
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
    // Guards against a second unbind, after target was already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mCodeTextView = null;
    target.mUserNameEditText = null;
    target.mCodeEditText = null;
    target.mPasswordEditText = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;

    this.target = null;
  }
}
