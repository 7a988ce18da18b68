/*
 * Attaches MoreActivity's annotated view fields to views found under the source view and sends
 * clicks on layout_left to MoreActivity.onClick through a debouncing listener. Every lookup is
 * required, so a missing or wrongly typed view fails while the binding is being built. unbind
 * reverses all of it and can run only once.
 */
package com.fenrivex.android.activity.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the layout_left view so unbind can detach the listener it was given.
   */
  private View view2131296631;

  @UiThread
  public MoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted field names are used only in the error raised when a view is missing or has the
    // wrong type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.rl_hobby = Utils.findRequiredViewAsType(source, R.id.rl_hobby, "field 'rl_hobby'", RelativeLayout.class);
    target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
    target.rl_work = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rl_work'", RelativeLayout.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
    target.sure = Utils.findRequiredView(source, R.id.button_sure, "field 'sure'");
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // Every click on the back layout reaches the activity's onClick, which tells views apart by
    // id.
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.rl_hobby = null;
    target.tv_hobby = null;
    target.rl_work = null;
    target.tv_work = null;
    target.et_qq = null;
    target.sure = null;

    // Removing the listener drops the anonymous class's reference to target, so the activity is no
    // longer held through the view.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
