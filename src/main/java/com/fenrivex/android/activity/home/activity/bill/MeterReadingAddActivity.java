/*
 * Shows a form for recording a new meter reading. The MeterReading passed in the intent supplies
 * the address, tenant, cost item, unit price and previous reading. The user enters the current
 * count, picks a meter date and a receive date with two DatePickView dialogs, and chooses 是 or 否
 * for sharing. On save, the form values are checked and sent through HomePresenter.addMeterReading
 * with a loading dialog shown; success closes the screen and failure shows the message.
 * setListener uses the pickers created in initView, so initView must run first.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.bill.MeterReading;
import com.fenrivex.android.activity.home.view.MeterReadingAddView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DateUtils;
import com.zennovio.DatePickView;

/**
 * 这个界面是抄表的界面
 */

public class MeterReadingAddActivity extends BaseActivity implements MeterReadingAddView {

    /**
     * These two labels are the share dialog's items. At save time "是" becomes 1 and anything else
     * becomes 0.
     */
    private static String[] shares = new String[]{"是", "否"};
    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.textView_address)
    TextView mAddressTextView;

    @BindView(R.id.textView_name)
    TextView mNameTextView;

    @BindView(R.id.textView_cost)
    TextView mCostTextView;

    @BindView(R.id.textView_price)
    TextView mPriceTextView;

    @BindView(R.id.textView_last_count)
    TextView mLastCountTextView;

    @BindView(R.id.textView_last_date)
    TextView mLastDateTextView;

    @BindView(R.id.textView_current_meter_date)
    TextView mMeterDateTextView;

    @BindView(R.id.textView_receive_date)
    TextView mReceiveDateTextView;

    @BindView(R.id.textView_is_share)
    TextView mIsShareTextView;

    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;

    @BindView(R.id.textView_current_count)
    EditText mCountEditText;
    /**
     * Each date has its own picker, so each picker's dismiss listener writes to its own text view.
     */
    private DatePickView currentPickView;
    private DatePickView receivePickView;
    private MeterReading meterReading;
    private HomePresenter homePresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_meter_reading_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_meter_reading_add));

        homePresenter = new HomePresenter(this);

        currentPickView = new DatePickView(this);
        receivePickView = new DatePickView(this);

        currentPickView.setDateData(null);
        receivePickView.setDateData(null);

        // Without a "MeterReading" extra this stays null and the information fields stay unfilled.
        meterReading = (MeterReading) getIntent().getSerializableExtra("MeterReading");
        if (meterReading != null){
            setInformation();
        }
    }

    @Override
    public void setListener() {
        // The picked date string goes straight into the text view. Saving reads the dates back
        // from these texts rather than from the picker.
        currentPickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mMeterDateTextView.setText(date);
            }
        });

        receivePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                mReceiveDateTextView.setText(date);
            }
        });
    }

    /**
     * 添加抄表记录成功
     * 返回到抄表页面
     */
    @Override
    public void addMeterReadingSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        // Returns to the previous screen only after the save has been confirmed.
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_current_meter_date,
            R.id.layout_receive_date, R.id.layout_is_share, R.id.button_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_save:
                //直接请求这个添加接口
                String lastDegrees = mCountEditText.getText().toString();
                String lastDateTime = mMeterDateTextView.getText().toString();
                String recentDateTime = mReceiveDateTextView.getText().toString();
                String isShare = mIsShareTextView.getText().toString();
                String remark = mRemarkEditText.getText().toString();
                if (lastDegrees.equals("")){
                    showToast(getString(R.string.home_meter_reading_current_count_hint));
                    return;
                }
                if (lastDateTime.equals("")){
                    showToast(getString(R.string.home_meter_reading_current_date_hint));
                    return;
                }
                if (recentDateTime.equals("")){
                    showToast("请选择收款日期");
                    return;
                }
                // Any text other than "是", including text the share dialog never set, is sent as
                // 0.
                int share = isShare.equals("是") ? 1 : 0;
                // Sends the reading id, previous reading and previous time from the passed-in
                // object, together with the form values.
                homePresenter.addMeterReading(meterReading.getId(),meterReading.getLastdushu(),
                        meterReading.getLasttime(),lastDegrees,lastDateTime,recentDateTime,share,remark);
                // Dismissed in addMeterReadingSuccess or in failed.
                showLoadingDialog();
                break;
            case R.id.layout_current_meter_date:
                // Both pickers open anchored to the bottom of the window's decor view.
                currentPickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_receive_date:
                receivePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_is_share:
                showShareDialog();
                break;
        }
    }

    /**
     * 设置界面上的信息
     */

    private void setInformation() {
        mAddressTextView.setText("房源地址：" + meterReading.getAdress());
        mNameTextView.setText("租客姓名：" + meterReading.getTreatname());
        mCostTextView.setText("费用项：" + meterReading.getProject());
        mPriceTextView.setText("单价：" + meterReading.getPrice());
        mLastCountTextView.setText("上次读数：" + meterReading.getLastdushu());
        mLastDateTextView.setText("上次抄表时间：" + DateUtils.getDateByDateTime(meterReading.getLasttime()));
    }

    private void showShareDialog() {
        // A plain list dialog. Tapping an item copies its label into mIsShareTextView, which the
        // save branch reads.
        new AlertDialog.Builder(this).setItems(shares, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mIsShareTextView.setText(shares[which]);
            }
        }).create().show();
    }
}
