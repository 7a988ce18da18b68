/*
 * Wires a BindRoomActivity's layout to the activity: the constructor stores two text views into
 * the target's fields and attaches click listeners to three views, all forwarding to the target's
 * single onClick, keeping each view in a field. unbind reverses this. It may run only once,
 * because the second call finds no target and throws.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class BindRoomActivity_ViewBinding<T extends BindRoomActivity> implements Unbinder {
  protected T target;

  private View view2131296631;

  private View view2131296680;

  private View view2131296321;

  @UiThread
  public BindRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout must contain both text views.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRoomTextView = Utils.findRequiredViewAsType(source, R.id.textView_room, "field 'mRoomTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_room, "method 'onClick'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view2131296321 = view;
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
    target.mRoomTextView = null;

    // The views are kept only so their listeners can be detached here. Otherwise they would keep
    // calling into an activity whose bindings were cleared.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;

    this.target = null;
  }
}
