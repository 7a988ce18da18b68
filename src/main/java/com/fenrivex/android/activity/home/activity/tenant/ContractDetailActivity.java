/*
 * Shows one rental contract's details and offers the actions on it. initView reads the contract
 * and house ids from the launching intent, and every onResume asks HomePresenter for the contract,
 * which answers through the ContractDetailView callbacks. queryContractDetailSuccess stores the
 * result in the contract field and fills the screen from it. Clicks and the overflow popup menu
 * then start renewal, reset, withdrawal, delete or call actions, most of which need that stored
 * contract. Each presenter callback shown closes the loading dialog that the triggering call
 * opened.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.activity.ContractAddActivity;
import com.fenrivex.android.activity.home.model.Deposit;
import com.fenrivex.android.activity.home.model.OtherFee;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.view.ContractDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PhoneUtils;

import java.util.List;

public class ContractDetailActivity extends BaseActivity implements ContractDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_detail_renewal)
    TextView mDetailRenewalTextView;
    @BindView(R.id.textView_rent_withdrawal)
    TextView mRentWithdrawalTextView;
    @BindView(R.id.textView_already_rent_withdrawal)
    TextView mAlreadyRentWithdrawalTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.textView_apartment)
    TextView mApartmentTextView;
    @BindView(R.id.textView_status)
    TextView mStatusTextView;
    @BindView(R.id.textView_name)
    TextView mNameTextView;
    @BindView(R.id.textView_phone)
    TextView mPhoneTextView;
    @BindView(R.id.textView_type)
    TextView mTypeTextView;
    @BindView(R.id.textView_contract_cycle)
    TextView mContractCycleTextView;
    @BindView(R.id.textView_payment_cycle)
    TextView mPaymentCycleTextView;
    @BindView(R.id.textView_month_rent)
    TextView mMonthRentTextView;
    @BindView(R.id.textView_payment_way)
    TextView mPaymentWayTextView;
    @BindView(R.id.layout_other_fee)
    LinearLayout mOtherFeeLayout;
    @BindView(R.id.layout_deposit)
    LinearLayout mDepositFeeLayout;
    @BindView(R.id.textView_advance_pay)
    TextView mAdvancePayTextView;
    @BindView(R.id.textView_collection_type)
    TextView mCollectionTypeTextView;
    @BindView(R.id.textView_collection_account)
    TextView mCollectionAccountTextView;
    @BindView(R.id.textView_collection_signatory)
    TextView mCollectionSignatoryTextView;
    @BindView(R.id.jb_person)
    TextView jb_erson;
    @BindView(R.id.jb_time)
    TextView jb_time;
    @BindView(R.id.yue_zhouqi)
    RelativeLayout yue_zhouqi;
    @BindView(R.id.yue_fangshi)
    RelativeLayout yue_fangshi;
     /**
      * Label whose text switches between the monthly and daily rent strings in setInformation.
      */
     @BindView(R.id.zujin_type)
     TextView zujin_type;


    /**
     * Created in initView with this activity as its view, so its results come back through the
     * callback methods below.
     */
    private HomePresenter homePresenter;
    /**
     * Taken from the "Id" extra, defaulting to 0. It is also the id passed to deleteContract, so
     * delete works before the contract has loaded.
     */
    private int contractId;
    private int houseId;
    /**
     * Null until the first successful query, and it stays null if the presenter returns null. The
     * click handlers check it before using it.
     */
    private Contract contract;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_contract_detail));
        // The right header area is shown so it can act as the button that opens the popup menu in
        // onClick.
        mRightLayout.setVisibility(View.VISIBLE);
        homePresenter = new HomePresenter(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));
        // Both ids are read once here, before onResume first uses them.
        contractId = getIntent().getIntExtra("Id", 0);
        houseId = getIntent().getIntExtra("houseId", 0);
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning from a renewal, reset or withdrawal
        // screen reloads the current contract.
        homePresenter.queryContractDetail(contractId, houseId);
        showLoadingDialog();
    }

    @Override
    public void queryContractDetailSuccess(Contract contract) {
        dismissLoadingDialog();
        this.contract = contract;
        // A null result leaves the earlier screen content in place and the contract field null, so
        // actions that need the contract stay blocked.
        if (this.contract != null) {
            setInformation();
        }
    }

    /**
     * Called after isHaveBill from the withdrawal button. Confirming the dialog opens the
     * withdrawal detail screen with Type 1 and the contract id. contract is non-null here because
     * onClick only starts that request once it is loaded.
     */
    @Override
    public void queryContractIsHaveBillSuccess(String message) {
        dismissLoadingDialog();
        DialogUtils.showDoubleWithTitleAndMessageDialog(this, "提示", message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                startActivity(new Intent(ContractDetailActivity.this, RentWithdrawalDetailActivity.class)
                        .putExtra("Type", 1)
                        .putExtra("ContractId", contract.getId()));
            }
        });
    }

    /**
     * Both success handlers leave the screen after the toast, because the shown contract has been
     * deleted or reset.
     */
    @Override
    public void deleteContractSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        onBackPressed();
    }

    @Override
    public void resetContractSuccess() {
        dismissLoadingDialog();
        showToast("重置成功");
        onBackPressed();
    }

    /**
     * Shared failure path for every presenter request. It closes the loading dialog and shows the
     * message as a toast.
     */
    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    /**
     * Copies the stored contract into the views. Contract type 2 means monthly rent and shows the
     * monthly cycle and payment-way rows. Any other type is shown as daily rent with those rows
     * hidden.
     */
    private void setInformation() {
        mApartmentTextView.setText(contract.getHouseName());
        mNameTextView.setText(contract.getTeant().getName());
        mPhoneTextView.setText(contract.getTeant().getPhone());
        mTypeTextView.setText(contract.getType() == 2 ? "月租" : "日租");
        yue_zhouqi.setVisibility(contract.getType() == 2 ? View.VISIBLE : View.GONE);
        yue_zhouqi.setVisibility(contract.getType() == 2 ? View.VISIBLE : View.GONE);
        yue_fangshi.setVisibility(contract.getType() == 2 ? View.VISIBLE : View.GONE);
        zujin_type.setText(getText(contract.getType() == 2 ? R.string.home_contract_detail_rent_month : R.string.home_contract_detail_rent_day));
        mContractCycleTextView.setText(
                DateUtils.getDateByDateTime(contract.getBeginTime()) + "~" + DateUtils.getDateByDateTime(contract.getEndTime()));
        // For example, a pinlv of 3 shows 3月1付.
        mPaymentCycleTextView.setText(contract.getPinlv() + "月1付");
        mMonthRentTextView.setText(contract.getRecent());
        // recivetype 1 selects the bill-relative prefix and any other value the fixed-date prefix,
        // then beforeDay is appended. For example, type 2 with 5 gives 按固定日期/5.
        mPaymentWayTextView.setText((contract.getRecivetype() == 1 ? "按账单提前几天/" : "按固定日期/") + contract.getBeforeDay());
        mStatusTextView.setText(getStatus(contract.getStatus()));
        mStatusTextView.setTextColor(ContextCompat.getColor(this, getStatusColor(contract.getStatus())));
        mAdvancePayTextView.setText("￥" + contract.getRecivedAmount());
        mCollectionTypeTextView.setText(contract.getRecivedType());
        mCollectionAccountTextView.setText(contract.getRecivedAccount());
        mCollectionSignatoryTextView.setText(contract.getCreatePerson());
        // Fee and deposit rows are rebuilt only when the contract carries those lists. Otherwise
        // any rows from an earlier load stay.
        if (contract.getOtherfee() != null) {
            addOtherFeeChildView(mOtherFeeLayout, contract.getOtherfee());
        }
        if (contract.getDeposit() != null) {
            addDepositChildView(mDepositFeeLayout, contract.getYajin());
        }
        // Status 7 hides the withdrawal button and shows the already-withdrawn label. Every other
        // status shows the button instead.
        mRentWithdrawalTextView.setVisibility(contract.getStatus() == 7 ? View.GONE : View.VISIBLE);
        mAlreadyRentWithdrawalTextView.setVisibility(contract.getStatus() == 7 ? View.VISIBLE : View.GONE);
        jb_erson.setText(contract.getCreatePerson());
        jb_time.setText(DateUtils.getDateByDateTime(contract.getCreateTime()));
    }

    /**
     * Rebuilds one row per fee, in list order. Clearing the layout first keeps repeated loads from
     * stacking duplicate rows. Rows are inflated without a parent, so their layout params are set
     * when they are added. Each row is tagged with its list index, and an empty list leaves the
     * layout empty.
     */
    private void addOtherFeeChildView(LinearLayout linearLayout, List<OtherFee> otherFeeList) {
        View childView;
        TextView nameTextView, numberTextView, typeTextView;
        OtherFee otherFee;
        linearLayout.removeAllViews();
        for (int i = 0; i < otherFeeList.size(); i++) {
            childView = LayoutInflater.from(context).inflate(R.layout.layout_contract_detail_other_fee, null);
            childView.setTag(i);
            nameTextView = (TextView) childView.findViewById(R.id.textView_name);
            numberTextView = (TextView) childView.findViewById(R.id.textView_number);
            typeTextView = (TextView) childView.findViewById(R.id.textView_type);
            otherFee = otherFeeList.get(i);
            nameTextView.setText(otherFee.getName());
            numberTextView.setText(otherFee.getPinlv());
            // Fee types outside 1 to 4 show an empty string.
            typeTextView.setText(getType(otherFee.getType()));
            linearLayout.addView(childView, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Same rebuild as the fee rows, with a name and an amount for each deposit.
     */
    private void addDepositChildView(LinearLayout linearLayout, List<Deposit> depositList) {
        View childView;
        TextView nameTextView, countTextView;
        Deposit deposit;
        linearLayout.removeAllViews();
        for (int i = 0; i < depositList.size(); i++) {
            childView = LayoutInflater.from(context).inflate(R.layout.layout_contract_detail_deposit, null);
            childView.setTag(i);
            nameTextView = (TextView) childView.findViewById(R.id.textView_name);
            countTextView = (TextView) childView.findViewById(R.id.textView_count);
            deposit = depositList.get(i);
            nameTextView.setText(deposit.getName());
            countTextView.setText(deposit.getAmount());
            linearLayout.addView(childView, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shared handler for the header back and menu areas, renewal and withdrawal.
     */
    @OnClick({R.id.layout_left, R.id.layout_right, R.id.textView_detail_renewal, R.id.textView_rent_withdrawal})
    public void onClick(View view) {
        // Back and the menu still work before the contract has loaded. Renewal and withdrawal are
        // ignored until it is set.
        if (contract == null && view.getId() != R.id.layout_left && view.getId() != R.id.layout_right) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                showPopupMenu(mRightLayout);
                break;
            case R.id.textView_detail_renewal:
                // Renewal opens the add screen with ContractType 3 and the current contract. It
                // passes on the SourceType this screen was started with, defaulting to 1.
                startActivity(new Intent(this, ContractAddActivity.class)
                        .putExtra("SourceType", getIntent().getIntExtra("SourceType", 1))
                        .putExtra("ContractType", 3)
                        .putExtra("contract", contract));
                break;
            case R.id.textView_rent_withdrawal:
                // The result arrives in queryContractIsHaveBillSuccess or failed.
                homePresenter.isHaveBill(contract.getId());
                showLoadingDialog();
                break;
        }
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_contract_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Without a loaded contract only delete is handled, because it uses contractId
                // from the intent while reset and call read the contract.
                if (contract == null && menuItem.getItemId() != R.id.delete) {
                    return false;
                }
                switch (menuItem.getItemId()) {
                    case R.id.reset:
                        // Reset asks for confirmation, then reopens the add screen with the
                        // contract and this screen's own ContractType extra, defaulting to 2.
                        DialogUtils.showDoubleWithMessageDialog(ContractDetailActivity.this, "重置并保存合同后，原合同信息和收款记录将会清除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(ContractDetailActivity.this, ContractAddActivity.class).putExtra("contract", contract).putExtra("SourceType", getIntent().getIntExtra("SourceType", 1)).putExtra("ContractType",
                                        getIntent().getIntExtra("ContractType", 2)));
                            }
                        });
                        break;
                    case R.id.delete:
                        homePresenter.deleteContract(contractId);
                        showLoadingDialog();
                        break;
                    case R.id.take_phone:
                        // The dialog shows the tenant's phone number, and the call is placed only
                        // when the user confirms.
                        DialogUtils.showDoubleWithMessageDialog(ContractDetailActivity.this, "拨打电话 " + contract.getTeant().getPhone(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PhoneUtils.callPhone(ContractDetailActivity.this, contract.getTeant().getPhone());
                            }
                        });
                        break;
                }
                // Returns false for every item, including the handled ones.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Maps a status code to its dot-prefixed label. Codes without a case, such as 2 or 3, get the
     * default label.
     */
    private String getStatus(int status) {
        String msg = "";
        switch (status) {
            case 1:
                msg = "● 待签约";
                break;
            case 4:
                msg = "● 待搬入";
                break;
            case 5:
                msg = "● 在租";
                break;
            case 6:
                msg = "● 逾期";
                break;
            case 7:
                msg = "● 已退租";
                break;
            case 9:
                msg = "● 审核中";
                break;
            default:
                msg = "● 作废";
                break;
        }
        return msg;
    }

    /**
     * Returns a color resource id for ContextCompat.getColor. It has no case for 9, so status 9
     * gets its own label from getStatus but the default color.
     */
    private int getStatusColor(int status) {
        int color = 0;
        switch (status) {
            case 1:
                color = R.color.color_status_1;
                break;
            case 4:
                color = R.color.color_status_4;
                break;
            case 5:
                color = R.color.color_status_5;
                break;
            case 6:
                color = R.color.color_status_6;
                break;
            case 7:
                color = R.color.color_status_7;
                break;
            default:
                color = R.color.color_status_default;
                break;
        }
        return color;
    }

    /**
     * Labels for the settlement type of an extra fee. Unknown types give an empty string.
     */
    private String getType(int type) {
        String msg = "";
        switch (type) {
            case 1:
                msg = "按固定费用结算";
                break;
            case 2:
                msg = "预充值";
                break;
            case 3:
                msg = "按抄表结算";
                break;
            case 4:
                msg = "不收取电费";
                break;
        }
        return msg;
    }

}
