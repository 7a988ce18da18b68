/*
 * Binds MeterUserCaseActivity's views from an inflated layout and sends clicks to its onClick. The
 * constructor looks up each required view in source, casts it to the field's type and assigns it
 * to the target. It also fits five views with click listeners that forward to target.onClick. The
 * clicked views are kept in fields so that unbind can detach their listeners. unbind then nulls
 * the target's view fields and finally the target itself.
 */
package com.fenrivex.android.activity.home.activity.meter;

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
import com.fenrivex.android.widget.listview.FullHeightListView;

public class MeterUserCaseActivity_ViewBinding<T extends MeterUserCaseActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five View fields keeps one view that was given a click listener, so unbind can
   * remove that listener again.
   */
  private View view2131296677;

  private View view2131296631;

  private View view2131296683;

  private View view2131296664;

  private View view2131296581;

  @UiThread
  public MeterUserCaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text goes into the message. A layout that drops one of these ids therefore
    // fails here, at bind time.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // layout_right is both a bound field and a click target, so it is looked up once and the same
    // View is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    view2131296677 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one is
    // handled, then passes the view to target.onClick. All five listeners call that one method, so
    // onClick has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mRightTextView = Utils.findRequiredViewAsType(source, R.id.textView_right, "field 'mRightTextView'", TextView.class);
    target.mSceneTextView = Utils.findRequiredViewAsType(source, R.id.textView_scene, "field 'mSceneTextView'", TextView.class);
    target.mReadTableTextView = Utils.findRequiredViewAsType(source, R.id.textView_reading_table, "field 'mReadTableTextView'", TextView.class);
    target.mReadTableImageView = Utils.findRequiredViewAsType(source, R.id.imageView_reading_table_arrow, "field 'mReadTableImageView'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mContentLayout'", LinearLayout.class);
    target.mFullHeightListView = Utils.findRequiredViewAsType(source, R.id.fullHeightListView, "field 'mFullHeightListView'", FullHeightListView.class);
    // layout_left, layout_scene, layout_read_area and layout_add_room only get listeners and no
    // fields, so their only reference is the stored view.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scene, "method 'onClick'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_read_area, "method 'onClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_room, "method 'onClick'");
    view2131296581 = view;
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
    // A second unbind throws here instead of running on the already-cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mRightTextView = null;
    target.mSceneTextView = null;
    target.mReadTableTextView = null;
    target.mReadTableImageView = null;
    target.mContentLayout = null;
    target.mFullHeightListView = null;

    // Listeners are removed before the references are dropped; otherwise a click on a view that is
    // still alive would call onClick on the released target.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;

    this.target = null;
  }
}
