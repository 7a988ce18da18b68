/*
 * Binds HousePhotoActivity's title, cover image, cover caption and photo grid to its fields. Grid
 * item clicks go to onItemClick with only the position, and clicks on the back area and the
 * complete button go to onClick(View). The grid is both a field and a listener host, so it is
 * looked up once and then cast. unbind detaches every listener and throws if called again.
 */
package com.fenrivex.android.activity.menu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.FullHeightGridView;

public class HousePhotoActivity_ViewBinding<T extends HousePhotoActivity> implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  protected T target;

  /**
   * Held as a plain View only so unbind can clear its item listener.
   */
  private View gridView;

  private View layoutLeftView;

  private View buttonCompleteView;

  @UiThread
  public HousePhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mFirstImageView = Utils.findRequiredViewAsType(source, R.id.imageView_first, "field 'mFirstImageView'", ImageView.class);
    target.mFirstTextView = Utils.findRequiredViewAsType(source, R.id.textView_first, "field 'mFirstTextView'", TextView.class);
    // One lookup serves both the field and the item-click listener, so the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.fullHeightGridView, "field 'mGridView' and method 'onItemClick'");
    // castView throws if the found view is not a FullHeightGridView.
    target.mGridView = Utils.castView(view, R.id.fullHeightGridView, "field 'mGridView'", FullHeightGridView.class);
    // The item listener set next passes only the position p2 to the activity and drops the parent,
    // the item view and the row id.
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is pending, so a
    // double tap on complete does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "method 'onClick'");
    buttonCompleteView = view;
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
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields drops the activity's references to the view tree.
    target.mTextView = null;
    target.mFirstImageView = null;
    target.mFirstTextView = null;
    target.mGridView = null;

    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    // gridView is dropped only after its item listener is cleared through the same AdapterView
    // cast used in the constructor.
    gridView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    buttonCompleteView.setOnClickListener(null);
    buttonCompleteView = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
