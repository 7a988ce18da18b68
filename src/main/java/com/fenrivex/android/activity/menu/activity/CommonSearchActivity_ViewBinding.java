/*
 * Wires CommonSearchActivity to its layout. The constructor finds the search box and list in the
 * given root view and stores them in the activity's fields. It routes list item clicks to
 * onItemClick and cancel clicks to onClick. unbind() undoes all of this and can run only once.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class CommonSearchActivity_ViewBinding<T extends CommonSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listeners set here.
   */
  private View listItemView;
  private View cancelView;

  @UiThread
  public CommonSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'mSearchEditText'", EditText.class);
    // The list view is looked up once and used for both the field and the item listener. A missing
    // view makes the required lookup fail with the description given here.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    listItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on, and the clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onClick once.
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
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchEditText = null;
    target.mListView = null;

    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    listItemView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
