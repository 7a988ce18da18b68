/*
 * Connects the door lock detail activity to its layout through ButterKnife. The constructor looks
 * up two text views into the activity's fields and nine click targets. Each target gets a
 * DebouncingOnClickListener that forwards to the activity's single onClick, which switches on the
 * view id. Each click target is kept in its own field so that unbind can detach its listener.
 * unbind then clears the activity's view fields and the target, and a second unbind throws.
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

public class IntelligentDoorLockDetailActivity_ViewBinding<T extends IntelligentDoorLockDetailActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the eight below each hold one click target found in the constructor, kept only
   * so unbind can remove its listener.
   */
  private View view2131296631;

  private View view2131296632;

  private View view2131296587;

  private View view2131296695;

  private View view2131296611;

  private View view2131296584;

  private View view2131296654;

  private View view2131296625;

  private View view2131296610;

  @UiThread
  public IntelligentDoorLockDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mLockNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_lock_name, "field 'mLockNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lock, "method 'onClick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bind_room, "method 'onClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unbind_room, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete_authorization, "method 'onClick'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_authorized_tenant, "method 'onClick'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onClick'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_get_password, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onClick'");
    view2131296610 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mLockNameTextView = null;

    // Each listener is removed before its field is nulled; in the other order, the call would be
    // made on null and throw.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
