/*
 * Shows and submits the move-out settlement of a contract; the intent's type picks the tenant
 * calls on HomePresenter when it is 1 and the owner calls otherwise. initView sets both dates to
 * now and queries the withdrawal data, and picking a new move-out date queries again. The user
 * picks a reason, a settlement mode, a pay method and an employee. Income and refund line items
 * are edited in TotalMoneyActivity, returned through onActivityResult, and summed into
 * receiveTotal, refundTotal and the shown total. Confirm checks that settlement and pay method are
 * set, then sends the combined line items with the sum of both totals.
 */
package com.fenrivex.android.activity.home.activity.tenant;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.TotalRent;
import com.fenrivex.android.activity.home.view.RentWithdrawalDetailView;
import com.fenrivex.android.activity.menu.activity.EmployeeSelectActivity;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.DateUtils;
import com.zennovio.DatePickView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 退租明细
 */

public class RentWithdrawalDetailActivity extends BaseActivity implements RentWithdrawalDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_datetime)
    TextView mDateTimeTextView;
    @BindView(R.id.textView_now_pay_time)
    TextView mNowPayTimeTextView;
    @BindView(R.id.textView_reason)
    TextView mReasonTextView;
    @BindView(R.id.textView_settlement_method)
    TextView mSettlementMethodTextView;
    @BindView(R.id.textView_pay_method)
    TextView mPayMethodTextView;
    @BindView(R.id.textView_receive_total)
    TextView mReceiveTotalTextView;
    @BindView(R.id.textView_refund_total)
    TextView mRefundTotalTotalTextView;
    @BindView(R.id.textView_total)
    TextView mTotalTextView;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;
    @BindView(R.id.editText_pay_account)
    EditText mPayAccountEditText;
    @BindView(R.id.account_xinxi)
    LinearLayout account;
    @BindView(R.id.textView_person)
    TextView textView_person;
    /**
     * Move-out reasons; the first is preselected in initView, and the chosen label text is
     * submitted as the reason.
     */
    private static String[] types = new String[]{"到期", "违约", "转租", "协议退房"};
    /**
     * Settlement modes; picking balance[1] shows the account input and is submitted as "0", and
     * any other label is submitted as "1".
     */
    private static String[] balance = new String[]{"现在支付", "预约支付"};
    private static String[] payway = new String[]{"支付宝", "微信", "现金", "转账", "刷卡"};

    private DatePickView rentPickView;
    private DatePickView payPickView;// 收付款时间
    /**
     * Income and refund line items; each is replaced whole by what TotalMoneyActivity returns, and
     * the two are joined for submission.
     */
    private List<TotalRent> receiveList;
    private List<TotalRent> refundList;
    /**
     * Sums of the list prices, recomputed from scratch by the setTotal methods; the total shown
     * and submitted is their sum.
     */
    private double receiveTotal = 0;
    private double refundTotal = 0;
    private HomePresenter homePresenter;
    /**
     * Read from intent extras with fallbacks 0 and 1, so a missing "Type" takes the tenant path.
     */
    private int contractId = 0;
    private int type = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rent_withdrawal_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.rent_withdrawal_detail));

        contractId = getIntent().getIntExtra("ContractId", 0);
        type = getIntent().getIntExtra("Type", 1);
        homePresenter = new HomePresenter(this);
        receiveList = new ArrayList<>();
        refundList = new ArrayList<>();
        mReasonTextView.setText(types[0]);

        rentPickView = new DatePickView(this);
        payPickView = new DatePickView(this);

        rentPickView.setDateData(null);
        payPickView.setDateData(null);
        // 设置当前时间
        mDateTimeTextView.setText(DateUtils.getCurrentDateTime());
        mNowPayTimeTextView.setText(DateUtils.getCurrentDateTime());
        // Queries with "0" and the shown move-out date; the loading dialog is dismissed by
        // queryRentWithdrawalDetailSuccess or failed.
        if (type == 1)
            homePresenter.queryRentWithdrawal(contractId, "0", mDateTimeTextView.getText().toString());
        else
            homePresenter.queryOwnerRentWithdrawal(contractId, "0", mDateTimeTextView.getText().toString());
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        // A new move-out date reloads through the same type-dependent query, this time without a
        // loading dialog.
        rentPickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mDateTimeTextView.setText(date);
                if (type == 1)
                    homePresenter.queryRentWithdrawal(contractId, "0", mDateTimeTextView.getText().toString());
                else
                    homePresenter.queryOwnerRentWithdrawal(contractId, "0", mDateTimeTextView.getText().toString());
            }
        });

        // The payment date only updates its label; it is read again at submission.
        payPickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mNowPayTimeTextView.setText(date);
            }
        });
    }

    @Override
    public void queryRentWithdrawalDetailSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void saveRentWithdrawalDetailSuccess() {
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_datetime, R.id.layout_now_pay_time, R.id.layout_reason, R.id.layout_balance_way,
            R.id.layout_pay_way, R.id.layout_receive_total, R.id.layout_refund_total, R.id.button_sure, R.id.jingban})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_datetime:
                rentPickView.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_now_pay_time:
                payPickView.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_reason:
                showRentWithdrawalDialog();
                break;
            case R.id.layout_balance_way:
                showBalanceDialog();
                break;
            case R.id.layout_pay_way:
                showPayDialog();
                break;
            case R.id.layout_receive_total:
                // Request code 10 with "type" 0 carries the income list; onActivityResult maps
                // code 10 back to receiveList.
                startActivityForResult(new Intent(this, TotalMoneyActivity.class)
                        .putExtra("type", 0)
                        .putExtra("TotalRentList", (Serializable) receiveList), 10);
                break;
            case R.id.layout_refund_total:
                // Request code 11 with "type" 1 carries the refund list; it comes back through the
                // final branch of onActivityResult.
                startActivityForResult(new Intent(this, TotalMoneyActivity.class)
                        .putExtra("type", 1)
                        .putExtra("TotalRentList", (Serializable) refundList), 11);
                break;
            case R.id.button_sure:
                // Submission stops with a hint while either label is empty; showBalanceDialog and
                // showPayDialog are what fill them.
                if (mSettlementMethodTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.rent_withdrawal_detail_settlement_method_hint));
                    return;
                }
                if (mPayMethodTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.rent_withdrawal_detail_pay_method_hint));
                    return;
                }

                // For example, a receive total of 1500.0 and a refund total of 300.0 give 1800.0,
                // which String.valueOf sends as "1800.0".
                double total = receiveTotal + refundTotal;
                // Compares against the label text, which matches only when balance[1] was chosen.
                String settlement = mSettlementMethodTextView.getText().toString().equals("预约支付") ? "0" : "1";
                // A copy, so appending refunds leaves the screen's income list unchanged.
                List<TotalRent> submitList = new ArrayList<>(receiveList);
                submitList.addAll(refundList);
                // Both branches send the same arguments; type only chooses the tenant or owner
                // call.
                if (type == 1)
                    homePresenter.saveRentWithdrawal(mDateTimeTextView.getText().toString(), mNowPayTimeTextView.getText().toString(), String.valueOf(total),
                            mPayMethodTextView.getText().toString(), textView_person.getText().toString(), mRemarkEditText.getText().toString(),
                            contractId, settlement, mReasonTextView.getText().toString(), mPayAccountEditText.getText().toString(), submitList);
                else
                    homePresenter.saveOwnerRentWithdrawal(mDateTimeTextView.getText().toString(), mNowPayTimeTextView.getText().toString(), String.valueOf(total),
                            mPayMethodTextView.getText().toString(), textView_person.getText().toString(), mRemarkEditText.getText().toString(),
                            contractId, settlement, mReasonTextView.getText().toString(), mPayAccountEditText.getText().toString(), submitList);

                showLoadingDialog();
                break;
            case R.id.jingban:
                // Request code 4 returns the chosen Employee, whose real name fills
                // textView_person and is submitted with the settlement.
                startActivityForResult(new Intent(this, EmployeeSelectActivity.class), 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The employee is read only on RESULT_OK.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                Employee employee = (Employee) data.getSerializableExtra("employee");
                textView_person.setText(employee.getRealName());
            }
        } else if (requestCode == 10) {
            // For the line-item codes, the list is taken whenever data is non-null, whatever the
            // result code.
            if (data != null) {
                receiveList = (List<TotalRent>) data.getSerializableExtra("TotalRentList");
                setTotalReceivePrice();
            }
        } else if (data != null) {
            refundList = (List<TotalRent>) data.getSerializableExtra("TotalRentList");
            setTotalRefundPrice();
        }
    }

    /**
     * 设置合计收入金额
     */
    private void setTotalReceivePrice() {
        // Reset before summing so repeated returns do not add up. Each price string is parsed as a
        // double: "1000" and "500.5" give 1500.5, shown as "￥1500.5", while 1000 and 500 show as
        // "￥1500.0".
        receiveTotal = 0;
        for (int i = 0; i < receiveList.size(); i++) {
            receiveTotal += Double.parseDouble(receiveList.get(i).getPrice());
        }

        mReceiveTotalTextView.setText("￥" + receiveTotal);
        // The total line adds both sums, so it refreshes even when only the income list changed.
        mTotalTextView.setText("￥" + (receiveTotal + refundTotal));
    }

    /**
     * 设置合计支出金额
     */
    private void setTotalRefundPrice() {
        // Same rule as the income sum; refund prices enter the total as they are and are added,
        // not subtracted.
        refundTotal = 0;
        for (int i = 0; i < refundList.size(); i++) {
            refundTotal += Double.parseDouble(refundList.get(i).getPrice());
        }

        mRefundTotalTotalTextView.setText("￥" + refundTotal);
        mTotalTextView.setText("￥" + (receiveTotal + refundTotal));
    }

    /**
     * 选择退租原因对话框
     */
    private void showRentWithdrawalDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mReasonTextView.setText(types[i]);
                    }
                })
                .create()
                .show();
    }

    /**
     * 选择平账对话框
     */
    private void showBalanceDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(balance, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The account input is shown only for balance[1], but its text is
                        // submitted whether or not it is visible.
                        mSettlementMethodTextView.setText(balance[i]);
                        if (mSettlementMethodTextView.getText().toString().equals("预约支付")) {
                            account.setVisibility(View.VISIBLE);
                        } else {
                            account.setVisibility(View.GONE);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 选择支付对话框
     */
    private void showPayDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(payway, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The label text, not its index, is submitted as the pay method.
                        mPayMethodTextView.setText(payway[i]);
                    }
                })
                .create()
                .show();
    }
}
