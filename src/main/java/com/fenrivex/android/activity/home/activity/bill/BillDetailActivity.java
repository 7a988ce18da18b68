/*
 * Shows the details of one bill. initView reads the int extra "Id", asks HomePresenter to query
 * that bill and shows a loading dialog. The presenter answers through queryBillDetailSuccess or
 * failed, and both close the dialog. The stored bill then fills the text views, the status button
 * and the list. The same bill is what the call, SMS and manual collection actions use.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.activity.tenant.ManualCollectionActivity;
import com.fenrivex.android.activity.home.adapter.BillDetailAdapter;
import com.fenrivex.android.activity.home.model.bill.Bill;
import com.fenrivex.android.activity.home.view.BillDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PhoneUtils;

/**
 * 账单明细界面
 * 这个界面的意思是
 * 根据传过来的ID
 * 再根据这个ID查询详情
 * 包括页面中ListView的数据
 * 也是根据这个ID请求的
 */

public class BillDetailActivity extends BaseActivity implements BillDetailView {

    /**
     * Made visible in initView. Tapping it asks for confirmation and then dials the bill's phone
     * number.
     */
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.textView_money)
    TextView mMoneyTextView;

    @BindView(R.id.textView_payee)
    TextView mPayeeTextView;

    @BindView(R.id.textView_cost_cycle)
    TextView mCostCucleTextView;

    @BindView(R.id.textView_collection_date)
    TextView mCollectionDateTextView;

    @BindView(R.id.textView_address)
    TextView mAddressTextView;

    @BindView(R.id.button_status)
    Button mStatusButton;

    @BindView(R.id.listView)
    ListView mListView;

    @BindView(R.id.layout_bottom)
    LinearLayout mBottomLayout;

    private HomePresenter homePresenter;
    /**
     * Stays null until queryBillDetailSuccess delivers a non-null bill, so the call and SMS
     * branches check it before use.
     */
    private Bill bill;
    private boolean isSendSms = false; //判断发送短信的标准

    private BillDetailAdapter billDetailAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bill_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_bill_detail));
        mRightLayout.setVisibility(View.VISIBLE);

        // The presenter takes this activity as its BillDetailView, so query and SMS results come
        // back through the callbacks below.
        homePresenter = new HomePresenter(this);

        //这里传过来的ID
        //开始查询界面所需要的数据
        homePresenter.queryBillDetail(getIntent().getIntExtra("Id",0));

        // Shown after the request is issued and closed in queryBillDetailSuccess or failed,
        // whichever arrives.
        showLoadingDialog();
    }

    @Override
    public void setListener() {

    }

    /**
     * 查询账单详情成功后
     * 设置信息和list
     */

    @Override
    public void queryBillDetailSuccess(Bill bill) {
        dismissLoadingDialog();
        // Stored even when null, which replaces any earlier bill and makes the call and SMS taps
        // do nothing.
        this.bill = bill;
        if (this.bill != null){
            setInformation();
        }
    }

    /**
     * 发送短信成功
     */

    @Override
    public void sendSmsSuccess() {
        // Leaves the loading dialog alone, because the SMS path in onClick never shows one.
        showToast("发送短信成功");
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    /**
     * The four ids are wired by the binding class, which forwards debounced taps here.
     */
    @OnClick({R.id.layout_left, R.id.layout_right,
            R.id.textView_manual_collection, R.id.textView_send_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                if (bill != null){
                    // The message is the prompt text with the phone number appended. Only the
                    // dialog's listener starts the call.
                    DialogUtils.showDoubleWithMessageDialog(this, "拨打电话" + bill.getPhone(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PhoneUtils.callPhone(BillDetailActivity.this, bill.getPhone());
                        }
                    });
                }
                break;
            case R.id.textView_send_sms:
                //点击发送短信
                if (bill != null){
                    isSendSms = true;
                    // Sends the tenant name, billing period, phone, amount and house name. The
                    // outcome arrives through sendSmsSuccess or failed.
                    homePresenter.sendSms(bill.getTeantName(),bill.getBeginTime(),bill.getEndTime(),
                            bill.getPhone(),bill.getAmount(),bill.getHouseName());
                }
                break;
            case R.id.textView_manual_collection:
                //手动收款
                //将Bill对象传过去
                startActivity(new Intent(this,ManualCollectionActivity.class).putExtra("Bill",bill));
                break;
        }
    }

    /**
     * 设置账单信息
     */

    private void setInformation(){
        mMoneyTextView.setText(bill.getAmount());
        mPayeeTextView.setText("收款人：" + bill.getTeantName());
        // Both ends of the period go through the same DateUtils conversion and are joined with
        // "~", for example "费用周期：start~end".
        String begin_time = DateUtils.getDateByDateTime(bill.getBeginTime());
        String end_time = DateUtils.getDateByDateTime(bill.getEndTime());
        mCostCucleTextView.setText("费用周期：" + begin_time + "~" + end_time);
        mCollectionDateTextView.setText("应收款日：" + DateUtils.getDateByDateTime(bill.getShouldReceive()));
        mAddressTextView.setText("收款地址：" + bill.getHouseName());

        mStatusButton.setText(getStatusText(bill.getStatus()));
        // getStatusTextColor returns a color resource id, which ContextCompat.getColor resolves to
        // an actual color value.
        mStatusButton.setTextColor(ContextCompat.getColor(this,getStatusTextColor(bill.getStatus())));

        //如果账单的状态为4
        //那么底部的按钮可直接隐藏
        mBottomLayout.setVisibility(bill.getStatus() == 4 ? View.GONE : View.VISIBLE);

        //设置ListView
        if (bill.getList() != null){
            // A null list skips this step, so an existing adapter keeps its previous rows.
            setAdapter();
        }
    }

    private void setAdapter(){
        // The first successful result creates and attaches the adapter. Later results only pass
        // the new list to update, so the ListView keeps the same adapter.
        if (billDetailAdapter == null){
            billDetailAdapter = new BillDetailAdapter(this,bill.getList());
            mListView.setAdapter(billDetailAdapter);
        }else {
            billDetailAdapter.update(bill.getList());
        }
    }

    /**
     * Maps status codes 1 to 4 to labels. For example, 4 gives "已处理", and any other value gives an
     * empty label.
     */
    private String getStatusText(int status){
        String text = "";
        switch (status){
            case 1:
                text = "已逾期";
                break;
            case 2:
                text = "应处理";
                break;
            case 3:
                text = "待处理";
                break;
            case 4:
                text = "已处理";
                break;
        }
        return text;
    }

    private int getStatusTextColor(int status){
        // colorAccent is the fallback for any status outside 1 to 4. Codes 1 to 4 select the
        // matching color_bill_status resource.
        int color = R.color.colorAccent;
        switch (status){
            case 1:
                color = R.color.color_bill_status_1;
                break;
            case 2:
                color = R.color.color_bill_status_2;
                break;
            case 3:
                color = R.color.color_bill_status_3;
                break;
            case 4:
                color = R.color.color_bill_status_4;
                break;
        }
        return color;
    }
}
