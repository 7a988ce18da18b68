/*
 * Binds ElectricityDetailActivity's annotated fields and click handler to the views under source,
 * using Butter Knife's helpers. The constructor looks up each required view by id and stores the
 * title, both date texts and the list on the target. Clicks on both date texts, the back layout
 * and the query button are sent to target.onClick. unbind reverses all of this: it clears the
 * target's fields, detaches each listener and drops every reference, and a second call throws
 * because target is then null.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class ElectricityDetailActivity_ViewBinding<T extends ElectricityDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields each keep one clickable view only so that unbind can detach its listener.
   */
  private View view2131297041;

  private View view2131296924;

  private View view2131296631;

  private View view2131296318;

  @UiThread
  public ElectricityDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // The start-date text is both a bound field and a click source, so it is found once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.textView_start_date, "field 'mStartDateTextView' and method 'onClick'");
    target.mStartDateTextView = Utils.castView(view, R.id.textView_start_date, "field 'mStartDateTextView'", TextView.class);
    view2131297041 = view;
    // The debouncing listener keeps a rapid second tap from reaching onClick again, for example a
    // double tap on the query button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_end_date, "field 'mEndDateTextView' and method 'onClick'");
    target.mEndDateTextView = Utils.castView(view, R.id.textView_end_date, "field 'mEndDateTextView'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    // The back layout and the query button are only click sources and have no field on the target.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_query, "method 'onClick'");
    view2131296318 = view;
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
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextView = null;
    target.mStartDateTextView = null;
    target.mEndDateTextView = null;
    target.mListView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and the views would otherwise keep it reachable.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;

    this.target = null;
  }
}
