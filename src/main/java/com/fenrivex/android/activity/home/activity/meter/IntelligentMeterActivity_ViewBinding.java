/*
 * Connects IntelligentMeterActivity's fields and handlers to the views under source. It fills the
 * title text, right layout, right image, refresh layout and list fields. Clicks on the right and
 * left layouts go to onClick through debouncing listeners. List item clicks go to onItemClick with
 * only the raw position, which still counts header views. unbind clears the fields and listeners,
 * and it throws if called a second time.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class IntelligentMeterActivity_ViewBinding<T extends IntelligentMeterActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one listened-to view only so that unbind can detach its listener.
   */
  private View view2131296677;

  private View view2131296631;

  private View view2131296714;

  @UiThread
  public IntelligentMeterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The list is both a field and an item-click source. The activity receives only p2, the raw
    // position, and the row view and id are not passed on.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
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
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mRefreshLayout = null;
    target.mListView = null;

    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
