/*
 * Binds the password management activity's views with ButterKnife. Six views go into the
 * activity's fields. layout_right is also wired as a click target, and layout_left is wired only
 * as a click target; both use DebouncingOnClickListener and forward to the activity's onClick.
 * unbind clears the fields, removes both listeners and drops the target, and throws if called
 * twice.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

public class PasswordManagementActivity_ViewBinding<T extends PasswordManagementActivity> implements Unbinder {
  protected T target;

  /**
   * The two click targets are kept only so unbind can detach their listeners.
   */
  private View view2131296677;

  private View view2131296631;

  @UiThread
  public PasswordManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // layout_right is looked up once and serves both as the mRightLayout field and as a click
    // target. castView throws if the view is not a LinearLayout.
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
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mLoadMoreListView = Utils.findRequiredViewAsType(source, R.id.loadMoreListView, "field 'mLoadMoreListView'", LoadMoreListView.class);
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
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;

    // Listeners are removed before their references are nulled, since the calls need the views.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    this.target = null;
  }
}
