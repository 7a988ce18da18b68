/*
 * Wires a SystemNewsActivity to its layout with ButterKnife. The constructor looks up the title
 * text, refresh layout and list by id and stores them in the activity's fields. It also attaches
 * listeners that pass list item taps to onItemClick and back-layout clicks to onClick. Views that
 * get a listener are kept in private fields so unbind can detach them. unbind must run only once;
 * afterwards the activity's view fields are null.
 */
package com.fenrivex.android.activity.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class SystemNewsActivity_ViewBinding<T extends SystemNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the list view so unbind can remove its item listener.
   */
  private View view2131296714;

  /**
   * Holds the back layout so unbind can remove its click listener.
   */
  private View view2131296631;

  @UiThread
  public SystemNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // findRequiredView throws if source has no view with this id, and the quoted text names both
    // the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter position is passed on; the clicked row view and the row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // handled.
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
    // A second call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRefreshLayout = null;
    target.mListView = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    // target is cleared last, so a repeated unbind can be detected by the check above.
    this.target = null;
  }
}
