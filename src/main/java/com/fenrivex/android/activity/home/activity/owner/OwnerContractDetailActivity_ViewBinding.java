/*
 * Binds the views of the owner contract detail screen to the fields of an
 * OwnerContractDetailActivity with ButterKnife, and sends taps on four of them to the activity's
 * onClick. The constructor looks up each view in the given source view, casts it to its field type
 * and stores it on the target. The four clickable views (right layout, renewal, rent withdrawal,
 * left layout) also get a debouncing click listener and are kept in fields of this class. unbind
 * may run only once: it nulls the target's fields and removes the listeners, and a second call
 * throws.
 */
package com.fenrivex.android.activity.home.activity.owner;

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

public class OwnerContractDetailActivity_ViewBinding<T extends OwnerContractDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; the three view fields below follow the same
   * pattern.
   */
  private View rightLayoutView;

  private View detailRenewalView;

  private View rentWithdrawalView;

  private View leftLayoutView;

  @UiThread
  public OwnerContractDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    View view;
    // For a view that is both a field and a click source, the view is fetched once and cast
    // separately, so the error text names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = Utils.castView(view, R.id.layout_right, "field 'mRightLayout'", LinearLayout.class);
    rightLayoutView = view;
    // The listener captures the final target, so the activity stays reachable until unbind removes
    // it; DebouncingOnClickListener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share target.onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'mRightImageView'", ImageView.class);
    target.mApartmentTextView = Utils.findRequiredViewAsType(source, R.id.textView_apartment, "field 'mApartmentTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.textView_status, "field 'mStatusTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mNameTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.textView_phone, "field 'mPhoneTextView'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'mTypeTextView'", TextView.class);
    target.mContractCycleTextView = Utils.findRequiredViewAsType(source, R.id.textView_contract_cycle, "field 'mContractCycleTextView'", TextView.class);
    target.mPaymentCycleTextView = Utils.findRequiredViewAsType(source, R.id.textView_payment_cycle, "field 'mPaymentCycleTextView'", TextView.class);
    target.mMonthRentTextView = Utils.findRequiredViewAsType(source, R.id.textView_month_rent, "field 'mMonthRentTextView'", TextView.class);
    target.mPaymentWayTextView = Utils.findRequiredViewAsType(source, R.id.textView_payment_way, "field 'mPaymentWayTextView'", TextView.class);
    target.mBankPersonTextView = Utils.findRequiredViewAsType(source, R.id.textView_bank_person, "field 'mBankPersonTextView'", TextView.class);
    target.mBankAccountTextView = Utils.findRequiredViewAsType(source, R.id.textView_bank_account, "field 'mBankAccountTextView'", TextView.class);
    target.mBankTextView = Utils.findRequiredViewAsType(source, R.id.textView_bank, "field 'mBankTextView'", TextView.class);
    target.mOtherFeeLayout = Utils.findRequiredViewAsType(source, R.id.layout_other_fee, "field 'mOtherFeeLayout'", LinearLayout.class);
    target.mDepositFeeLayout = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'mDepositFeeLayout'", LinearLayout.class);
    target.mAdvancePayTextView = Utils.findRequiredViewAsType(source, R.id.textView_advance_pay, "field 'mAdvancePayTextView'", TextView.class);
    target.mCollectionTypeTextView = Utils.findRequiredViewAsType(source, R.id.textView_collection_type, "field 'mCollectionTypeTextView'", TextView.class);
    target.mCollectionAccountTextView = Utils.findRequiredViewAsType(source, R.id.textView_collection_account, "field 'mCollectionAccountTextView'", TextView.class);
    target.mCollectionSignatoryTextView = Utils.findRequiredViewAsType(source, R.id.textView_collection_signatory, "field 'mCollectionSignatoryTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_detail_renewal, "field 'mDetailRenewalTextView' and method 'onClick'");
    target.mDetailRenewalTextView = Utils.castView(view, R.id.textView_detail_renewal, "field 'mDetailRenewalTextView'", TextView.class);
    detailRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_rent_withdrawal, "field 'mRentWithdrawalTextView' and method 'onClick'");
    target.mRentWithdrawalTextView = Utils.castView(view, R.id.textView_rent_withdrawal, "field 'mRentWithdrawalTextView'", TextView.class);
    rentWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlreadyRentWithdrawalTextView = Utils.findRequiredViewAsType(source, R.id.textView_already_rent_withdrawal, "field 'mAlreadyRentWithdrawalTextView'", TextView.class);
    // layout_left has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    leftLayoutView = view;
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
    // A null target means unbind already ran, so calling it twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its view references after unbinding.
    target.mTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mApartmentTextView = null;
    target.mStatusTextView = null;
    target.mNameTextView = null;
    target.mPhoneTextView = null;
    target.mTypeTextView = null;
    target.mContractCycleTextView = null;
    target.mPaymentCycleTextView = null;
    target.mMonthRentTextView = null;
    target.mPaymentWayTextView = null;
    target.mBankPersonTextView = null;
    target.mBankAccountTextView = null;
    target.mBankTextView = null;
    target.mOtherFeeLayout = null;
    target.mDepositFeeLayout = null;
    target.mAdvancePayTextView = null;
    target.mCollectionTypeTextView = null;
    target.mCollectionAccountTextView = null;
    target.mCollectionSignatoryTextView = null;
    target.mDetailRenewalTextView = null;
    target.mRentWithdrawalTextView = null;
    target.mAlreadyRentWithdrawalTextView = null;

    // Each listener is removed before its stored view is dropped, because the anonymous listeners
    // hold the target.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    detailRenewalView.setOnClickListener(null);
    detailRenewalView = null;
    rentWithdrawalView.setOnClickListener(null);
    rentWithdrawalView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;

    this.target = null;
  }
}
