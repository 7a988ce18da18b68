/*
 * Shows one owner-side house contract and offers its actions: renewal, rent withdrawal, reset,
 * delete and calling the tenant. initView reads the contract id, house id and house type from the
 * intent. Every onResume asks HomePresenter for the detail again and shows a loading dialog. The
 * presenter answers through the OwnerContractDetailView callbacks, and each of these dismisses
 * that dialog. queryContractDetailSuccess stores the contract and fills the screen; until then the
 * contract field is null and actions that need it are ignored. A successful delete or reset closes
 * the screen, while a failure only shows its message.
 */
package com.fenrivex.android.activity.home.activity.owner;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.activity.ContractAddActivity;
import com.fenrivex.android.activity.home.activity.tenant.RentWithdrawalDetailActivity;
import com.fenrivex.android.activity.home.model.Deposit;
import com.fenrivex.android.activity.home.model.OtherFee;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.view.OwnerContractDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PhoneUtils;

import java.util.List;

/**
 * 房屋合同（业主合同）详情
 */
public class OwnerContractDetailActivity extends BaseActivity implements OwnerContractDetailView {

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
    @BindView(R.id.textView_bank_person)
    TextView mBankPersonTextView;
    @BindView(R.id.textView_bank_account)
    TextView mBankAccountTextView;
    @BindView(R.id.textView_bank)
    TextView mBankTextView;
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

    /**
     * Created in initView and used by onResume and the click handlers, so initView must run before
     * the first onResume.
     */
    private HomePresenter homePresenter;
    private int contractId;
    private int houseId;
    private int houseType;
    /**
     * Null until the first detail response arrives, and null again if a response carries no
     * contract; onClick and the popup menu check it before using it.
     */
    private Contract contract;

    /**
     * Implements BaseActivity's hook, which receives the saved state, by passing the layout id to
     * the platform setContentView.
     */
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_owner_contract_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_contract_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        homePresenter = new HomePresenter(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));
        // Each extra defaults to 0 when absent, and all three are sent unchanged to the detail
        // query.
        contractId = getIntent().getIntExtra("Id", 0);
        houseId = getIntent().getIntExtra("HouseId", 0);
        houseType = getIntent().getIntExtra("HouseType", 0);
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, not only on creation, so the screen reloads after
        // returning from the renewal, reset or withdrawal screens started from here.
        homePresenter.queryOwnerContractDetail(contractId, houseId, houseType);
        showLoadingDialog();
    }

    @Override
    public void queryContractDetailSuccess(Contract contract) {
        dismissLoadingDialog();
        this.contract = contract;
        // A null contract leaves any previously shown text on screen, and the contract-dependent
        // actions stay disabled.
        if (this.contract != null) {
            setInformation();
        }
    }

    @Override
    public void queryContractIsHaveBillSuccess(String message) {
        dismissLoadingDialog();
        DialogUtils.showDoubleWithTitleAndMessageDialog(this, "提示", message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type 2：房屋合同退租
                startActivity(new Intent(OwnerContractDetailActivity.this, RentWithdrawalDetailActivity.class)
                        .putExtra("Type", 2)
                        .putExtra("ContractId", contract.getId()));
            }
        });
    }

    @Override
    public void deleteContractSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // Closes this screen after the toast, since a deleted contract can no longer be shown.
        onBackPressed();
    }

    @Override
    public void resetContractSuccess() {
        dismissLoadingDialog();
        showToast("重置成功");
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        // Shared error path for every presenter request; the screen keeps its current content.
        dismissLoadingDialog();
        showToast(msg);
    }

    /**
     * Copies the loaded contract onto the views; it needs both contract and getTeant() to be
     * non-null, but its caller checks only the contract. Type 2 shows as monthly rent and any
     * other value as daily.
     */
    private void setInformation() {
        mApartmentTextView.setText(contract.getHouseName());
        mNameTextView.setText(contract.getTeant().getName());
        mPhoneTextView.setText(contract.getTeant().getPhone());
        mTypeTextView.setText(contract.getType() == 2 ? "月租" : "日租");
        mContractCycleTextView.setText(
                DateUtils.getDateByDateTime(contract.getBeginTime()) + "~" + DateUtils.getDateByDateTime(contract.getEndTime()));
        // Shows the payment frequency as N months per payment; for example, pinlv 3 gives "3月1付".
        mPaymentCycleTextView.setText(contract.getPinlv() + "月1付");
        mMonthRentTextView.setText(contract.getRecent());
        // recivetype 1 picks the days-before-bill mode and any other value the fixed-date mode,
        // followed by getBeforeDay; for example, type 1 with 5 shows "按账单提前几天/5".
        mPaymentWayTextView.setText((contract.getRecivetype() == 1 ? "按账单提前几天/" : "按固定日期/") + contract.getBeforeDay());
        mBankPersonTextView.setText(contract.getPayee());
        mBankAccountTextView.setText(contract.getAccounts());
        mBankTextView.setText(contract.getBank());
        mStatusTextView.setText(getStatus(contract.getStatus()));
        // getStatusColor returns a colour resource id, which is resolved here to a colour value;
        // status 9 has its own label but falls to the default colour.
        mStatusTextView.setTextColor(ContextCompat.getColor(this, getStatusColor(contract.getStatus())));
        mAdvancePayTextView.setText("￥" + contract.getRecivedAmount());
        mCollectionTypeTextView.setText(contract.getRecivedType());
        mCollectionAccountTextView.setText(contract.getRecivedAccount());
        mCollectionSignatoryTextView.setText(contract.getCreatePerson());
        // Fee and deposit rows are rebuilt only when the list is non-null, so a null list leaves
        // rows from an earlier load in place, while an empty list clears them.
        if (contract.getOtherfee() != null) {
            addOtherFeeChildView(mOtherFeeLayout, contract.getOtherfee());
        }
        if (contract.getYajin() != null) {
            addDepositChildView(mDepositFeeLayout, contract.getYajin());
        }
        // Status 7, which getStatus labels as already withdrawn, replaces the withdrawal button
        // with the already-withdrawn label.
        mRentWithdrawalTextView.setVisibility(contract.getStatus() == 7 ? View.GONE : View.VISIBLE);
        mAlreadyRentWithdrawalTextView.setVisibility(contract.getStatus() == 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one row per other fee. It clears the container first so repeated resumes do not
     * duplicate rows, then for each fee inflates a row, fills in the name, frequency and fee type,
     * and inserts it at index i so the rows keep the list order.
     */
    private void addOtherFeeChildView(LinearLayout linearLayout, List<OtherFee> otherFeeList) {
        View childView;
        TextView nameTextView, numberTextView, typeTextView;
        OtherFee otherFee;
        linearLayout.removeAllViews();
        for (int i = 0; i < otherFeeList.size(); i++) {
            // Inflated with a null parent, so the root layout params from the row XML are not
            // used; the MATCH_PARENT by WRAP_CONTENT params passed to addView apply instead.
            childView = LayoutInflater.from(context).inflate(R.layout.layout_contract_detail_other_fee, null);
            childView.setTag(i);
            nameTextView = (TextView) childView.findViewById(R.id.textView_name);
            numberTextView = (TextView) childView.findViewById(R.id.textView_number);
            typeTextView = (TextView) childView.findViewById(R.id.textView_type);
            otherFee = otherFeeList.get(i);
            nameTextView.setText(otherFee.getName());
            numberTextView.setText(otherFee.getPinlv());
            typeTextView.setText(getType(otherFee.getType()));
            linearLayout.addView(childView, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Same rebuild as addOtherFeeChildView, applied to deposits, with a name and an amount on each
     * row.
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

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.textView_detail_renewal, R.id.textView_rent_withdrawal})
    public void onClick(View view) {
        // Back and the menu button always work; renewal and withdrawal are ignored until the
        // contract has loaded, because both read from it.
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
            // The contract object itself goes in as an extra, so Contract must be Serializable or
            // Parcelable for this putExtra call to compile.
            case R.id.textView_detail_renewal:
                // SourceType 2：房屋合同；ContractType 3：续约
                startActivity(new Intent(this, ContractAddActivity.class)
                        .putExtra("SourceType", 2)
                        .putExtra("ContractType", 3)
                        .putExtra("houseId", houseId)
                        .putExtra("contract", contract));
                break;
            case R.id.textView_rent_withdrawal:
                // Withdrawal first asks the presenter whether the contract has bills; the answer
                // arrives in queryContractIsHaveBillSuccess or in failed.
                homePresenter.isHaveBillOwner(contract.getId());
                showLoadingDialog();
                break;
        }
    }

    /**
     * Shows the overflow menu anchored to the given view. Delete works even before the contract
     * loads because it uses contractId from the intent, while reset and calling need the loaded
     * contract. Every path returns false, so the click is reported as not consumed.
     */
    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_contract_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (contract == null && menuItem.getItemId() != R.id.delete) {
                    return false;
                }
                switch (menuItem.getItemId()) {
                    case R.id.reset:
                        // Reset only asks for confirmation here; confirming opens the contract
                        // editor with ContractType 2, the current contract and the house id.
                        DialogUtils.showDoubleWithMessageDialog(OwnerContractDetailActivity.this, "重置并保存合同后，原合同信息和收款记录将会清除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(OwnerContractDetailActivity.this, ContractAddActivity.class).putExtra("contract", contract)
                                        .putExtra("SourceType", 2).putExtra("ContractType", 2).putExtra("houseId", houseId));
                            }
                        });
                        break;
                    case R.id.delete:
                        homePresenter.deleteOwnerContract(contractId);
                        showLoadingDialog();
                        break;
                    case R.id.take_phone:
                        // The tenant phone is read once when the dialog is built and again when it
                        // is confirmed, both times from the current contract field.
                        DialogUtils.showDoubleWithMessageDialog(OwnerContractDetailActivity.this, "拨打电话 " + contract.getTeant().getPhone(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PhoneUtils.callPhone(OwnerContractDetailActivity.this, contract.getTeant().getPhone());
                            }
                        });
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Maps status codes to a dot-prefixed label; any code without a case, such as 2 or 3, falls to
     * the default label.
     */
    private String getStatus(int status) {
        switch (status) {
            case 1:
                return "● 待签约";
            case 4:
                return "● 待搬入";
            case 5:
                return "● 在租";
            case 6:
                return "● 逾期";
            case 7:
                return "● 已退租";
            case 9:
                return "● 审核中";
            default:
                return "● 作废";
        }
    }

    /**
     * Uses the same codes as getStatus, except that 9 gets the default colour.
     */
    private int getStatusColor(int status) {
        switch (status) {
            case 1:
                return R.color.color_status_1;
            case 4:
                return R.color.color_status_4;
            case 5:
                return R.color.color_status_5;
            case 6:
                return R.color.color_status_6;
            case 7:
                return R.color.color_status_7;
            default:
                return R.color.color_status_default;
        }
    }

    /**
     * Maps fee settlement types 1 to 4 to their labels; any other code gives an empty string,
     * which leaves the type text blank.
     */
    private String getType(int type) {
        switch (type) {
            case 1:
                return "按固定费用结算";
            case 2:
                return "预充值";
            case 3:
                return "按抄表结算";
            case 4:
                return "不收取电费";
        }
        return "";
    }

}
