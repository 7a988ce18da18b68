/*
 * Connects AllSearchActivity's annotated fields and handlers to its layout. The constructor looks
 * up each required view, stores it on the target, and attaches listeners that call onItemClick or
 * onClick. It also keeps its own reference to each clickable view. unbind then clears the target's
 * fields and detaches those listeners, and it may run only once.
 */
package com.fenrivex.android.activity.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

public class AllSearchActivity_ViewBinding<T extends AllSearchActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a second unbind can be detected.
   */
  protected T target;

  /**
   * These stored views are the only references unbind uses to remove the listeners set in the
   * constructor.
   */
  private View view2131296714;

  private View view2131296887;

  private View view2131296694;

  @UiThread
  public AllSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.mHeadView = Utils.findRequiredView(source, R.id.layout_head, "field 'mHeadView'");
    target.mSearchView = Utils.findRequiredView(source, R.id.layout_search, "field 'mSearchView'");
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'mSearchEditText'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // One lookup serves both the mLoadMoreListView field and the onItemClick wiring, so the view
    // is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mLoadMoreListView' and method 'onItemClick'");
    target.mLoadMoreListView = Utils.castView(view, R.id.listView, "field 'mLoadMoreListView'", LoadMoreListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the raw position is passed on, header rows included; the activity subtracts the
        // header count itself.
        target.onItemClick(p2);
      }
    });
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textView_cancel, "method 'onClick'");
    view2131296887 = view;
    // Both click targets go through ButterKnife's debouncing listener and end up in the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null its views.
    T target = this.target;
    // A second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTextView = null;
    target.mHeadView = null;
    target.mSearchView = null;
    target.mSearchEditText = null;
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mNoDataLayout = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
