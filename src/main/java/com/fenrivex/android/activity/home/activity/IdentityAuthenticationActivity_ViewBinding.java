/*
 * Binds IdentityAuthenticationActivity's eight view fields from the inflated layout and sends
 * clicks on layout_left to its onClick; unbind undoes both. Each lookup throws if a required id is
 * missing or has the wrong view type. button is looked up without a class, so any view type with
 * that id is accepted. Only layout_left gets a listener here, while the activity attaches its
 * other click listeners itself.
 */
package com.fenrivex.android.activity.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class IdentityAuthenticationActivity_ViewBinding<T extends IdentityAuthenticationActivity> implements Unbinder {
  protected T target;

  private View view2131296631;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.zheng = Utils.findRequiredViewAsType(source, R.id.zheng, "field 'zheng'", ImageView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", ImageView.class);
    target.button = Utils.findRequiredView(source, R.id.button_login, "field 'button'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", EditText.class);
    // The view is kept so unbind can remove the listener, which holds target, and a debounced
    // listener drops rapid repeat taps.
    view2131296631 = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.zheng = null;
    target.fan = null;
    target.button = null;
    target.name = null;
    target.number = null;
    target.birthday = null;
    target.sex = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
