/*
 * Binds IntelligentDoorLockActivity's title, header button, icon, refresh layout and list to their
 * layout views. Header taps go to onClick and list row taps go to onItemClick. The constructor
 * stores every clickable view in a field. unbind clears the activity's fields, removes those
 * listeners and marks the binding as cleared, and it throws if called twice.
 */
package com.fenrivex.android.activity.home.activity.lock;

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

public class IntelligentDoorLockActivity_ViewBinding<T extends IntelligentDoorLockActivity> implements Unbinder {
  protected T target;

  private View view2131296677;

  private View view2131296631;

  private View view2131296714;

  @UiThread
  public IntelligentDoorLockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // This view is both stored in mRightLayout and given a click listener, so the lookup message
    // names both the field and the method.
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
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    view2131296714 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The raw position is passed on, including the header row; onItemClick subtracts the
        // header count itself.
        target.onItemClick(p2);
      }
    });
    // The back area has no field in the activity and is kept here only so unbind can remove its
    // listener.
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
