/*
 * Wires the contract-add screen's views to fields on the activity and sends their clicks to the
 * activity's handlers; unbind later undoes both. The constructor looks up each required view in
 * source. Some views get only a target field, some only a listener, and some get both. Every view
 * that receives a listener is also kept in a private field of this class, so unbind can detach
 * that listener. Grid item taps reach target.onItemClick(position). Every other clickable view
 * reaches the single target.onClick(View), which must tell them apart by view id. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.fenrivex.android.activity.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivex.android.R;
import com.fenrivex.android.widget.listview.FullHeightGridView;

/**
 * T is bounded by ContractAddActivity so the binding can assign the activity's fields and call its
 * two handlers directly. One instance serves one target, from construction until unbind.
 */
public class ContractAddActivity_ViewBinding<T extends ContractAddActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind. A null here means the bindings
   * were already released, and unbind refuses to run again in that state.
   */
  protected T target;

  /**
   * Each private view field below keeps a view that was given a listener, so unbind can remove it.
   * Views bound only to target fields need no entry here, which is why there are fewer of these
   * than target fields.
   */
  private View view2131296447;

  private View view2131296859;

  private View view2131296860;

  private View view2131296861;

  private View view2131296862;

  private View view2131296614;

  private View view2131296706;

  private View view2131296578;

  private View view2131296631;

  private View view2131296628;

  private View view2131296593;

  private View view2131296671;

  private View view2131296690;

  private View view2131296616;

  private View view2131296657;

  private View view2131296489;

  private View view2131296514;

  private View view2131296656;

  private View view2131296666;

  private View view2131296319;

  @UiThread
  public ContractAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs a listener. Each lookup overwrites it before the view is
    // cast, stored on the target and remembered in its own private field.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text only names the member in that error message, so a layout change
    // that drops or retypes a view fails here at bind time.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mMaleRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mMaleRadioButton'", RadioButton.class);
    target.mFeMaleRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mFeMaleRadioButton'", RadioButton.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'mPhoneEditText'", EditText.class);
    target.mPayeeEditText = Utils.findRequiredViewAsType(source, R.id.editText_payee, "field 'mPayeeEditText'", EditText.class);
    target.mAccountEditText = Utils.findRequiredViewAsType(source, R.id.editText_account, "field 'mAccountEditText'", EditText.class);
    target.mBankEditText = Utils.findRequiredViewAsType(source, R.id.editText_bank, "field 'mBankEditText'", EditText.class);
    target.mDayEditText = Utils.findRequiredViewAsType(source, R.id.editText_day_rent, "field 'mDayEditText'", EditText.class);
    target.mMonthEditText = Utils.findRequiredViewAsType(source, R.id.editText_month_rent, "field 'mMonthEditText'", EditText.class);
    target.mNormalDepositEditText = Utils.findRequiredViewAsType(source, R.id.editText_normal_deposit, "field 'mNormalDepositEditText'", EditText.class);
    target.mPayMoneyEditText = Utils.findRequiredViewAsType(source, R.id.editText_pay_money, "field 'mPayMoneyEditText'", EditText.class);
    target.mPayAccountEditText = Utils.findRequiredViewAsType(source, R.id.editText_pay_account, "field 'mPayAccountEditText'", EditText.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.editText_remark, "field 'mRemarkEditText'", EditText.class);
    target.mRentTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_rent_type, "field 'mRentTypeTextView'", TextView.class);
    target.mStartDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_start_date, "field 'mStartDateTextView'", TextView.class);
    target.mEndDateTextView = Utils.findRequiredViewAsType(source, R.id.textViewt_end_date, "field 'mEndDateTextView'", TextView.class);
    target.mPayTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_type, "field 'mPayTypeTextView'", TextView.class);
    // The class passed must match the view type in the layout. mDayRentLayout is a RelativeLayout
    // while its neighbours are LinearLayout, so changing either the layout or the field type alone
    // makes binding throw.
    target.mDayRentLayout = Utils.findRequiredViewAsType(source, R.id.layout_day_rent, "field 'mDayRentLayout'", RelativeLayout.class);
    target.mMonthRentLayout = Utils.findRequiredViewAsType(source, R.id.layout_month_rent, "field 'mMonthRentLayout'", LinearLayout.class);
    target.mDepositLayout = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'mDepositLayout'", LinearLayout.class);
    target.mOtherFeeLayout = Utils.findRequiredViewAsType(source, R.id.layout_other_fee, "field 'mOtherFeeLayout'", LinearLayout.class);
    target.mDateQuickLayout = Utils.findRequiredViewAsType(source, R.id.layout_date_quick, "field 'mDateQuickLayout'", LinearLayout.class);
    target.mOwnerLayout = Utils.findRequiredViewAsType(source, R.id.layout_owner, "field 'mOwnerLayout'", LinearLayout.class);
    // findRequiredView followed by castView is used here instead of one typed lookup because the
    // raw view is needed twice more: to attach the item listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.fullHeightGridView, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = Utils.castView(view, R.id.fullHeightGridView, "field 'mGridView'", FullHeightGridView.class);
    view2131296447 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded. The adapter view, the item view and the row id are
        // dropped, so the activity must index its own data with the position.
        target.onItemClick(position);
      }
    });
    // The four numbered text views are stored on the target and also clickable. All four share the
    // one onClick(View) handler, so the activity separates them by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.textView_1, "field 'm1TextView' and method 'onClick'");
    target.m1TextView = Utils.castView(view, R.id.textView_1, "field 'm1TextView'", TextView.class);
    view2131296859 = view;
    // DebouncingOnClickListener calls doClick for the first of several rapid repeated clicks and
    // drops the rest, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_2, "field 'm2TextView' and method 'onClick'");
    target.m2TextView = Utils.castView(view, R.id.textView_2, "field 'm2TextView'", TextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_3, "field 'm3TextView' and method 'onClick'");
    target.m3TextView = Utils.castView(view, R.id.textView_3, "field 'm3TextView'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_4, "field 'm4TextView' and method 'onClick'");
    target.m4TextView = Utils.castView(view, R.id.textView_4, "field 'm4TextView'", TextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These text views are fields only, with no listener, so they have no private view field and
    // unbind only nulls them.
    target.mPayMoneyTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_pay_money_type, "field 'mPayMoneyTypeTextView'", TextView.class);
    target.mReceiptDateTextView = Utils.findRequiredViewAsType(source, R.id.textView_receipt_date, "field 'mReceiptDateTextView'", TextView.class);
    target.mElectricityWayTextView = Utils.findRequiredViewAsType(source, R.id.textView_electricity_way, "field 'mElectricityWayTextView'", TextView.class);
    target.textView_water_way = Utils.findRequiredViewAsType(source, R.id.textView_water_way, "field 'textView_water_way'", TextView.class);
    target.textView_Internet_way = Utils.findRequiredViewAsType(source, R.id.textView_Internet_way, "field 'textView_Internet_way'", TextView.class);
    // The electricity, water and Internet rows are both stored on the target and clickable. Each
    // one therefore gets a cast field and a listener, like the numbered text views.
    view = Utils.findRequiredView(source, R.id.layout_electricity, "field 'layout_electricity' and method 'onClick'");
    target.layout_electricity = Utils.castView(view, R.id.layout_electricity, "field 'layout_electricity'", RelativeLayout.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_water, "field 'layout_water' and method 'onClick'");
    target.layout_water = Utils.castView(view, R.id.layout_water, "field 'layout_water'", RelativeLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Internet, "field 'layout_Internet' and method 'onClick'");
    target.layout_Internet = Utils.castView(view, R.id.layout_Internet, "field 'layout_Internet'", RelativeLayout.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // more is bound as a field only. No listener is attached, so unbind just nulls the target
    // field.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", RelativeLayout.class);
    // From here on, views are bound for clicks only. The target has no field for them, and the
    // quoted text names just the handler method for the error message. The view is still kept in a
    // private field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_identity, "method 'onClick'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_certificate, "method 'onClick'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rent_type, "method 'onClick'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'onClick'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'onClick'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_type, "method 'onClick'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Image views in the deposit and other-fee sections are clickable too and go to the same
    // onClick, so their handling is also chosen by id inside the activity.
    view = Utils.findRequiredView(source, R.id.imageView_deposit, "method 'onClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_other_fee, "method 'onClick'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_money_type, "method 'onClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receipt_date, "method 'onClick'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The save button uses the same onClick as every other clickable view here. Adding a new
    // clickable view means adding both a lookup here and a branch on its id in the activity.
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: target fields first, then listeners, then the target
   * reference. A subclass overriding this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. After the first call this.target is null, so a repeat call
    // throws IllegalStateException instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views after its layout is gone. Any
    // activity code that reads these fields after unbind sees null.
    target.mTextView = null;
    target.mMaleRadioButton = null;
    target.mFeMaleRadioButton = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mPayeeEditText = null;
    target.mAccountEditText = null;
    target.mBankEditText = null;
    target.mDayEditText = null;
    target.mMonthEditText = null;
    target.mNormalDepositEditText = null;
    target.mPayMoneyEditText = null;
    target.mPayAccountEditText = null;
    target.mRemarkEditText = null;
    target.mRentTypeTextView = null;
    target.mStartDateTextView = null;
    target.mEndDateTextView = null;
    target.mPayTypeTextView = null;
    target.mDayRentLayout = null;
    target.mMonthRentLayout = null;
    target.mDepositLayout = null;
    target.mOtherFeeLayout = null;
    target.mDateQuickLayout = null;
    target.mOwnerLayout = null;
    target.mGridView = null;
    target.m1TextView = null;
    target.m2TextView = null;
    target.m3TextView = null;
    target.m4TextView = null;
    target.mPayMoneyTypeTextView = null;
    target.mReceiptDateTextView = null;
    target.mElectricityWayTextView = null;
    target.textView_water_way = null;
    target.textView_Internet_way = null;
    target.layout_electricity = null;
    target.layout_water = null;
    target.layout_Internet = null;
    target.more = null;

    ((AdapterView<?>) view2131296447).setOnItemClickListener(null);
    view2131296447 = null;
    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures target. If a view outlived the screen, a remaining listener would keep the activity
    // reachable and could still call its handlers.
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;

    // Cleared last, so the guard at the top of unbind trips on any later call.
    this.target = null;
  }
}
