/*
 * Connects a CustomerThirdFragment's refresh layout, list view and no-data layout to the views
 * found under a given root view, and forwards list item clicks to the fragment's onItemClick with
 * only the clicked position. The constructor does every lookup and sets the listener; unbind
 * reverses this by nulling the fragment's fields and removing the listener, and it can run only
 * once.
 */
package com.fenrivex.android.activity.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class CustomerThirdFragment_ViewBinding<T extends CustomerThirdFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the list view here so unbind can still remove its item-click listener after the
   * fragment's own field has been set to null.
   */
  private View view2131296714;

  @UiThread
  public CustomerThirdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The description names both the field and the method, so a missing id reports both in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mListView = null;
    target.mNoDataLayout = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;

    this.target = null;
  }
}
