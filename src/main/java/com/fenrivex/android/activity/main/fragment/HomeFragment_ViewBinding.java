/*
 * Binds HomeFragment to its inflated layout through Butter Knife. The constructor looks up each
 * required view under source, assigns it to the matching fragment field, and attaches debounced
 * click listeners to thirteen views, all forwarding to the fragment's onClick. It keeps those
 * thirteen views in its own fields so that unbind can detach each listener. unbind then nulls the
 * fragment's fields and its own target, and it throws if called again.
 */
package com.fenrivex.android.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.refreshlayout.RefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind treats null here as meaning the bindings are already cleared.
   */
  protected T target;

  /**
   * Each view field below holds one view that received a click listener, so unbind can remove that
   * listener and drop the reference.
   */
  private View view2131296685;

  private View view2131296512;

  private View view2131296667;

  private View view2131296659;

  private View view2131296644;

  private View view2131296672;

  private View view2131296635;

  private View view2131296636;

  private View view2131296637;

  private View view2131296638;

  private View view2131296639;

  private View view2131296640;

  private View view2131296641;

  /**
   * Must run on the UI thread, as the annotation marks. source is the root whose descendants are
   * searched by id.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when an id is missing from the layout or the view is not of the requested class. A
    // layout mismatch therefore fails at bind time instead of leaving a null field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mMenu1TextView = Utils.findRequiredViewAsType(source, R.id.textView_receivables, "field 'mMenu1TextView'", TextView.class);
    target.mMenu2TextView = Utils.findRequiredViewAsType(source, R.id.textView_payment, "field 'mMenu2TextView'", TextView.class);
    target.mMenu3TextView = Utils.findRequiredViewAsType(source, R.id.textView_meter_reading, "field 'mMenu3TextView'", TextView.class);
    target.mMenu4TextView = Utils.findRequiredViewAsType(source, R.id.textView_rent_withdrawal, "field 'mMenu4TextView'", TextView.class);
    target.mMenu5TextView = Utils.findRequiredViewAsType(source, R.id.textView_menu5, "field 'mMenu5TextView'", TextView.class);
    target.mMonth1TextView = Utils.findRequiredViewAsType(source, R.id.textView_month1, "field 'mMonth1TextView'", TextView.class);
    target.mIncomeActualTextView = Utils.findRequiredViewAsType(source, R.id.textView_income_actual, "field 'mIncomeActualTextView'", TextView.class);
    target.mPayActualTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_actual, "field 'mPayActualTextView'", TextView.class);
    target.mMonth2TextView = Utils.findRequiredViewAsType(source, R.id.textView_month2, "field 'mMonth2TextView'", TextView.class);
    target.mIncomeExpectTextView = Utils.findRequiredViewAsType(source, R.id.textView_income_expect, "field 'mIncomeExpectTextView'", TextView.class);
    target.mPayExpectTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_expect, "field 'mPayExpectTextView'", TextView.class);
    target.mVacancyRateTextView = Utils.findRequiredViewAsType(source, R.id.textView_vacancy_rate, "field 'mVacancyRateTextView'", TextView.class);
    target.mAllTextView = Utils.findRequiredViewAsType(source, R.id.textView_all, "field 'mAllTextView'", TextView.class);
    target.mVacantTextView = Utils.findRequiredViewAsType(source, R.id.textView_vacant, "field 'mVacantTextView'", TextView.class);
    target.mTakeTodayTextView = Utils.findRequiredViewAsType(source, R.id.textView_take_today, "field 'mTakeTodayTextView'", TextView.class);
    target.mTakeWeekTextView = Utils.findRequiredViewAsType(source, R.id.textView_take_week, "field 'mTakeWeekTextView'", TextView.class);
    target.mTakeMonthTextView = Utils.findRequiredViewAsType(source, R.id.textView_take_month, "field 'mTakeMonthTextView'", TextView.class);
    target.mOutTodayTextView = Utils.findRequiredViewAsType(source, R.id.textView_out_today, "field 'mOutTodayTextView'", TextView.class);
    target.mOutWeekTextView = Utils.findRequiredViewAsType(source, R.id.textView_out_week, "field 'mOutWeekTextView'", TextView.class);
    target.mOutMonthTextView = Utils.findRequiredViewAsType(source, R.id.textView_out_month, "field 'mOutMonthTextView'", TextView.class);
    target.mVacancyLookTextView = Utils.findRequiredViewAsType(source, R.id.textView_vacancy_look, "field 'mVacancyLookTextView'", TextView.class);
    target.mVacancyAddTextView = Utils.findRequiredViewAsType(source, R.id.textView_vacancy_add, "field 'mVacancyAddTextView'", TextView.class);
    target.mActualLeftTextView = Utils.findRequiredViewAsType(source, R.id.textView_actual_left, "field 'mActualLeftTextView'", TextView.class);
    target.mExpectLeftTextView = Utils.findRequiredViewAsType(source, R.id.textView_expect_left, "field 'mExpectLeftTextView'", TextView.class);
    // layoutMenu8 is bound as a plain View with no class check and gets no click listener.
    target.layoutMenu8 = Utils.findRequiredView(source, R.id.layout_menu8, "field 'layoutMenu8'");
    // The local view is reused for each clickable id: it is found with findRequiredView, stored in
    // its field for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    view2131296685 = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap starts one activity. doClick only forwards the tapped
    // view to the fragment's onClick, which chooses the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_notice, "method 'onClick'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receivables, "method 'onClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_payment, "method 'onClick'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_meter_reading, "method 'onClick'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rent_withdrawal, "method 'onClick'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_menu1 through layout_menu7 follow the same pattern; every listener forwards to the
    // same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_menu1, "method 'onClick'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu2, "method 'onClick'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu3, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu4, "method 'onClick'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu5, "method 'onClick'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu6, "method 'onClick'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_menu7, "method 'onClick'");
    view2131296641 = view;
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
    // A second call throws, because the last line of the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments HomeFragment's view fields are null, so its methods that touch views
    // must not run after unbind.
    target.mRefreshLayout = null;
    target.mMenu1TextView = null;
    target.mMenu2TextView = null;
    target.mMenu3TextView = null;
    target.mMenu4TextView = null;
    target.mMenu5TextView = null;
    target.mMonth1TextView = null;
    target.mIncomeActualTextView = null;
    target.mPayActualTextView = null;
    target.mMonth2TextView = null;
    target.mIncomeExpectTextView = null;
    target.mPayExpectTextView = null;
    target.mVacancyRateTextView = null;
    target.mAllTextView = null;
    target.mVacantTextView = null;
    target.mTakeTodayTextView = null;
    target.mTakeWeekTextView = null;
    target.mTakeMonthTextView = null;
    target.mOutTodayTextView = null;
    target.mOutWeekTextView = null;
    target.mOutMonthTextView = null;
    target.mVacancyLookTextView = null;
    target.mVacancyAddTextView = null;
    target.mActualLeftTextView = null;
    target.mExpectLeftTextView = null;
    target.layoutMenu8 = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the target fragment.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    this.target = null;
  }
}
