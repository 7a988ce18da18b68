/*
 * Connects a DoorLockNearActivity to its layout: it finds the title text, the list and the search
 * container by id, stores them in the activity's fields, and sends list row taps and taps on the
 * left header area back to the activity. The constructor must run on the UI thread after the
 * layout is set. unbind undoes every field assignment and listener so the activity and its views
 * can be released.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class DoorLockNearActivity_ViewBinding<T extends DoorLockNearActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  private View view2131296714;

  private View view2131296631;

  @UiThread
  public DoorLockNearActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the adapter view, the row view and the row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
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
    target.mListView = null;
    target.mSearchLayout = null;

    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
