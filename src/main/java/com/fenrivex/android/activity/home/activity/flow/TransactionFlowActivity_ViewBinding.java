/*
 * Wires TransactionFlowActivity to its layout. The constructor looks up the title, the refresh
 * layout and the list in source and stores them in the activity's fields, then forwards list item
 * clicks to onItemClick with the position and back clicks to onClick. unbind reverses this once,
 * clearing the fields and listeners; a second call throws because target is already null.
 */
package com.fenrivex.android.activity.home.activity.flow;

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

public class TransactionFlowActivity_ViewBinding<T extends TransactionFlowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the item click listener from the list view.
   */
  private View view2131296714;

  /**
   * Kept so unbind can remove the click listener from the layout_left view.
   */
  private View view2131296631;

  @UiThread
  public TransactionFlowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The list view is found once and serves both as the mListView field and as the source of item
    // clicks.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the parent, the row view and the id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    // The click reaches onClick through doClick of the library's DebouncingOnClickListener.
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
    // target doubles as the bound flag: it is nulled at the end, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRefreshLayout = null;
    target.mListView = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
