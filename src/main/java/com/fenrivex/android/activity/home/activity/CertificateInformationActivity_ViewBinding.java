/*
 * Connects a CertificateInformationActivity's fields and click handlers to views found under a
 * given root view. The constructor looks up four text views and the grid, and forwards grid item
 * clicks to onItemClick with only the position. Clicks on the back, type, birthday and confirm
 * views go to the shared onClick through debouncing listeners. Each view with a listener is kept
 * in a field so unbind can remove the listener after clearing the activity's fields; unbind can
 * run only once.
 */
package com.fenrivex.android.activity.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.FullHeightGridView;

public class CertificateInformationActivity_ViewBinding<T extends CertificateInformationActivity> implements Unbinder {
  protected T target;

  /**
   * These views are held only so unbind can clear their listeners. Four of them have no field in
   * the activity, so this is the only reference kept.
   */
  private View view2131296447;

  private View view2131296631;

  private View view2131296694;

  private View view2131296588;

  private View view2131296322;

  @UiThread
  public CertificateInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.mNumberEditText = Utils.findRequiredViewAsType(source, R.id.editText_number, "field 'mNumberEditText'", EditText.class);
    target.mBirthdayTextView = Utils.findRequiredViewAsType(source, R.id.textView_birthday, "field 'mBirthdayTextView'", TextView.class);
    // The grid is looked up once and used both as the mGridView field and as the source of item
    // clicks.
    view = Utils.findRequiredView(source, R.id.fullHeightGridView, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = Utils.castView(view, R.id.fullHeightGridView, "field 'mGridView'", FullHeightGridView.class);
    view2131296447 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // This view only gets a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // DebouncingOnClickListener drops a repeat click that comes right after the first, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one onClick, which chooses its action by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birthday, "method 'onClick'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sure, "method 'onClick'");
    view2131296322 = view;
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
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mTypeTextView = null;
    target.mNumberEditText = null;
    target.mBirthdayTextView = null;
    target.mGridView = null;

    ((AdapterView<?>) view2131296447).setOnItemClickListener(null);
    view2131296447 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;

    this.target = null;
  }
}
