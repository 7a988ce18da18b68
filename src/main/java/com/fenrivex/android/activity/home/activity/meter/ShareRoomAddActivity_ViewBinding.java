/*
 * Finds the views ShareRoomAddActivity marks with @BindView in the inflated layout and stores them
 * in its fields. Clicks on layout_left and layout_right go to its onClick, with repeat clicks
 * filtered. The two clicked views are kept so unbind can detach their listeners. unbind then nulls
 * the fields and the target, and a second unbind throws IllegalStateException.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class ShareRoomAddActivity_ViewBinding<T extends ShareRoomAddActivity> implements Unbinder {
  protected T target;

  private View view2131296677;

  private View view2131296631;

  @UiThread
  public ShareRoomAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // layout_right is found once and serves both as the mRightLayout field and as a click source.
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
    target.mRightTextView = Utils.findRequiredViewAsType(source, R.id.textView_right, "field 'mRightTextView'", TextView.class);
    // The view under listView must be a ListView, or binding fails here with a message naming
    // mListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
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
    target.mRightTextView = null;
    target.mListView = null;

    // Detaching the listeners stops clicks from reaching onClick on an activity that has been
    // unbound.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
