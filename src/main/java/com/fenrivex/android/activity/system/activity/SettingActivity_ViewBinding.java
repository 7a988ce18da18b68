/*
 * Binds a SettingActivity to its layout. The title and cache-size text views are written into the
 * activity, and the back layout, clear-cache row and logout text get debounced click listeners
 * that forward to SettingActivity.onClick. unbind clears those fields and listeners and then
 * target, after which another unbind throws IllegalStateException.
 */
package com.fenrivex.android.activity.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Only the click sources are kept, because unbind must remove their listeners.
   */
  private View layoutLeftView;

  private View clearCacheView;

  private View loginOutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mCacheTextView = Utils.findRequiredViewAsType(source, R.id.textView_cache, "field 'mCacheTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onClick'");
    clearCacheView = view;
    // Debouncing means a fast double tap on clear cache starts one clearing pass, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_login_out, "method 'onClick'");
    loginOutView = view;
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

    target.mTextView = null;
    target.mCacheTextView = null;

    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    loginOutView.setOnClickListener(null);
    // target is nulled last, after the views it referenced have been released.
    loginOutView = null;

    this.target = null;
  }
}
