/*
 * Connects RepairAddActivity's annotated fields and handlers with ButterKnife. The constructor
 * finds six views in source and stores them on the target, sends list item taps to onItemClick
 * with the tapped position, and sends taps on five other views to onClick. Views that carry
 * listeners are kept in fields here so unbind can detach them; unbind then nulls the target's
 * fields and may run only once.
 */
package com.fenrivex.android.activity.home.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;

public class RepairAddActivity_ViewBinding<T extends RepairAddActivity> implements Unbinder {
  protected T target;

  private View listViewItemView;

  private View layoutLeftView;

  private View layoutHouseSourceView;

  private View layoutDatetimeView;

  private View layoutRepairContentView;

  private View buttonAddView;

  @UiThread
  public RepairAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    View view;
    // The list view is both a field and the source of onItemClick, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    listViewItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.mHouseNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_house_name, "field 'mHouseNameTextView'", TextView.class);
    target.mDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textView_datetime, "field 'mDateTimeTextView'", TextView.class);
    target.mPersonEditText = Utils.findRequiredViewAsType(source, R.id.editText_repair_person, "field 'mPersonEditText'", EditText.class);
    target.mContactEditText = Utils.findRequiredViewAsType(source, R.id.editText_repair_contact, "field 'mContactEditText'", EditText.class);
    // Views used only for clicks are looked up without a target field; all five share
    // target.onClick, which switches on view id.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_house_source, "method 'onClick'");
    layoutHouseSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_datetime, "method 'onClick'");
    layoutDatetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_repair_content, "method 'onClick'");
    layoutRepairContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    buttonAddView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, which matters here because this view
    // submits the repair.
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mListView = null;
    target.mHouseNameTextView = null;
    target.mDateTimeTextView = null;
    target.mPersonEditText = null;
    target.mContactEditText = null;

    ((AdapterView<?>) listViewItemView).setOnItemClickListener(null);
    listViewItemView = null;
    // Each click listener is removed before its view reference is dropped, because the listeners
    // capture the target.
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
    layoutHouseSourceView.setOnClickListener(null);
    layoutHouseSourceView = null;
    layoutDatetimeView.setOnClickListener(null);
    layoutDatetimeView = null;
    layoutRepairContentView.setOnClickListener(null);
    layoutRepairContentView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;

    this.target = null;
  }
}
