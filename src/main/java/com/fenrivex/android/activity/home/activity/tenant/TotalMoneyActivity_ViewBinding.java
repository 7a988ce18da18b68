/*
 * Connects a TotalMoneyActivity to its views. The constructor assigns the title text and list
 * fields, then sends clicks on the back layout and the add button to target.onClick. Those two
 * clickable views are kept privately so unbind can remove their listeners. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class TotalMoneyActivity_ViewBinding<T extends TotalMoneyActivity> implements Unbinder {
  protected T target;

  private View view2131296631;

  private View view2131296311;

  @UiThread
  public TotalMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two views get no listener, so only the target fields hold them.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    // Click-only views have no target field; the private copy exists so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mListView = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    this.target = null;
  }
}
