/*
 * Binds MainActivity's views and the add button click at construction, and releases them in
 * unbind. The constructor fills mContentLayout and mMenuLayout and routes clicks on imageView_add
 * to target.onClick. unbind nulls those fields, detaches the listener and clears target, so it can
 * run only once.
 */
package com.fenrivex.android.activity.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  private View imageViewAddView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups: a missing view or a wrong type fails here at bind time, with a message
    // naming the field.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mContentLayout'", FrameLayout.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.main_menu, "field 'mMenuLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageView_add, "method 'onClick'");
    imageViewAddView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentLayout = null;
    target.mMenuLayout = null;

    imageViewAddView.setOnClickListener(null);
    imageViewAddView = null;

    this.target = null;
  }
}
