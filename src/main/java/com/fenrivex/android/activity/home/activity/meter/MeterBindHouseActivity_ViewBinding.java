/*
 * Binds the bind-house screen's title and room text fields. Clicks on the back, room and submit
 * views go to the target's onClick through debouncing listeners, and those three views are kept so
 * unbind can remove the listeners. unbind clears the fields, the listeners and finally the target,
 * so a second call throws.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class MeterBindHouseActivity_ViewBinding<T extends MeterBindHouseActivity> implements Unbinder {
  protected T target;

  private View layoutLeftView;
  private View layoutRoomView;
  private View buttonSubmitView;

  @UiThread
  public MeterBindHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If either id is absent or has the wrong type, the lookup throws at binding time and names
    // the quoted field.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRoomTextView = Utils.findRequiredViewAsType(source, R.id.textView_room, "field 'mRoomTextView'", TextView.class);
    View view;
    // These click-only views have no target field. They are kept here just so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_room, "method 'onClick'");
    layoutRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat call, because the last step below nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRoomTextView = null;

    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutRoomView.setOnClickListener(null);
    layoutRoomView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;

    // Nulled last, so the guard at the top catches any later call.
    this.target = null;
  }
}
