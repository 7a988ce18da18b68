/*
 * Binds UserRepairActivity's title, add button, refresh layout, list, three DropDownView filters
 * and their arrow images by id. It attaches three listeners: the right and left layouts call
 * onClick, and list item taps call onItemClick with the adapter position. Views that carry
 * listeners are kept in private fields. unbind clears every bound field on the activity, detaches
 * those listeners and nulls target, throwing if it has already run.
 */
package com.fenrivex.android.activity.user.activity;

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
import com.fenrivex.android.widget.layout.DropDownView;
import com.refreshlayout.RefreshLayout;

public class UserRepairActivity_ViewBinding<T extends UserRepairActivity> implements Unbinder {
  protected T target;

  /**
   * This field holds the right (add) layout, view2131296714 holds the list, and view2131296631
   * holds the back layout; each is kept only for unbind.
   */
  private View view2131296677;

  private View view2131296714;

  private View view2131296631;

  @UiThread
  public UserRepairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // The right layout is both a field and a click source, so it is fetched once, then cast, and
    // that same view gets the listener.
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
        // Passes the raw position with header rows included; the activity subtracts the header
        // count itself.
        target.onItemClick(p2);
      }
    });
    target.mAreaDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_area, "field 'mAreaDropDownView'", DropDownView.class);
    target.mRepairMenuDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_repair_menu, "field 'mRepairMenuDropDownView'", DropDownView.class);
    target.mStatusDropDownView = Utils.findRequiredViewAsType(source, R.id.dropDownView_status, "field 'mStatusDropDownView'", DropDownView.class);
    target.mAreaDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_area_down_arrow, "field 'mAreaDropDownImageView'", ImageView.class);
    target.mStatusDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_status_down_arrow, "field 'mStatusDropDownImageView'", ImageView.class);
    target.mRepairMenuSortDropDownImageView = Utils.findRequiredViewAsType(source, R.id.imageView_repair_menu_sort_down_arrow, "field 'mRepairMenuSortDropDownImageView'", ImageView.class);
    // The back layout has only a click method and no matching field in the activity, so it is
    // fetched without a cast.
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
    // A second unbind would otherwise fail on listener fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mAreaDropDownView = null;
    target.mRepairMenuDropDownView = null;
    target.mStatusDropDownView = null;
    target.mAreaDropDownImageView = null;
    target.mStatusDropDownImageView = null;
    target.mRepairMenuSortDropDownImageView = null;

    // Removing the listeners drops their captured reference to target along with the view
    // references.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    ((AdapterView<?>) view2131296714).setOnItemClickListener(null);
    view2131296714 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;

    // Cleared last so the check at the top of unbind can catch a repeated call.
    this.target = null;
  }
}
