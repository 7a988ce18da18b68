/*
 * Connects a LoginActivity to its layout. The constructor looks up the two text fields inside
 * source and writes them into the activity, and gives the login, retrieve-password and register
 * views click listeners that forward to LoginActivity.onClick. unbind reverses this, and a second
 * call throws IllegalStateException because target is already null.
 */
package com.fenrivex.android.activity.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View loginButtonView;

  private View retrievePasswordView;

  private View registerTextView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field if the id is missing or the view has another
    // type.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'mUsernameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onClick'");
    loginButtonView = view;
    // DebouncingOnClickListener ignores a second click that lands in quick succession, so one tap
    // gives one onClick call, for example one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_retrieve_password, "method 'onClick'");
    retrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_register, "method 'onClick'");
    registerTextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUsernameEditText = null;
    target.mPasswordEditText = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    registerTextView.setOnClickListener(null);
    registerTextView = null;

    this.target = null;
  }
}
