/*
 * Binds AddCostItemActivity's title, type and cycle text views and both edit texts to the layout.
 * It sends taps on the back area, type row, cycle row and complete button to the activity's single
 * onClick, which tells them apart by id. The four clickable views are kept privately only so that
 * unbind can remove their listeners. unbind also nulls the activity's fields and may run only
 * once.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class AddCostItemActivity_ViewBinding<T extends AddCostItemActivity> implements Unbinder {
  protected T target;

  /**
   * None of these four views has an activity field; these references exist only for unbind.
   */
  private View layoutLeftView;

  private View layoutTypeView;

  private View layoutCycleView;

  private View buttonCompleteView;

  /**
   * Every lookup is required: a missing id, or a view of another class in the typed lookups, makes
   * Utils throw with the quoted name, so no field is left null after construction.
   */
  @UiThread
  public AddCostItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.mCycleTextView = Utils.findRequiredViewAsType(source, R.id.textView_cycle, "field 'mCycleTextView'", TextView.class);
    target.mMoneyEditText = Utils.findRequiredViewAsType(source, R.id.editText_money, "field 'mMoneyEditText'", EditText.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    // Each debouncing listener forwards the clicked view unchanged, and taps in quick succession
    // are not all passed on. This matters for the complete button, since each pass through onClick
    // can set a result and leave the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cycle, "method 'onClick'");
    layoutCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "method 'onClick'");
    buttonCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the activity's fields before the listeners. Each listener captures target, so removing
   * them stops the views from holding on to the activity. Setting target to null at the end makes
   * a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mTypeTextView = null;
    target.mCycleTextView = null;
    target.mMoneyEditText = null;
    target.mRemarkEditText = null;

    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    layoutCycleView.setOnClickListener(null);
    layoutCycleView = null;
    buttonCompleteView.setOnClickListener(null);
    buttonCompleteView = null;

    this.target = null;
  }
}
