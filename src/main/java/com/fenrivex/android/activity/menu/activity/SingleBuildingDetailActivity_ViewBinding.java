/*
 * Connects SingleBuildingDetailActivity to its layout. The constructor looks up the three fields
 * by id and routes clicks on the back layout and the complete button to target.onClick, and unbind
 * undoes all of it. unbind may run only once after the constructor, because a second call throws.
 */
package com.fenrivex.android.activity.menu.activity;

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

public class SingleBuildingDetailActivity_ViewBinding<T extends SingleBuildingDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from this view; the next field serves the complete
   * button the same way.
   */
  private View view2131296631;

  private View view2131296313;

  @UiThread
  public SingleBuildingDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // of another type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    target.mPublicLayout = Utils.findRequiredViewAsType(source, R.id.layout_public_device, "field 'mPublicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing wrapper ignores further clicks until the reset it posts after the first click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "method 'onClick'");
    view2131296313 = view;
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRemarkEditText = null;
    target.mPublicLayout = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;

    this.target = null;
  }
}
