/*
 * Lets the user grant a tenant account a key for one door lock, either time-limited with a start
 * and end date-time or permanent. initView reads the DoorLock from the "doorLock" extra, shows its
 * lock id and creates four pickers. It also asks the presenter for initial authorization data
 * while a loading dialog shows. Picking a date opens the matching time picker, and the time
 * callback appends the time to startDate or endDate and displays it. Submitting validates the
 * fields and calls authorizationTenant, and the presenter answers through
 * queryAuthorizedTenantSuccess, authorizedTenantSuccess or failed, each of which dismisses the
 * loading dialog.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.activity.home.view.AuthorizedTenantView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.zennovio.DatePickView;
import com.zennovio.TimePickView;

/**
 * 授权租客
 */
public class AuthorizedTenantActivity extends BaseActivity implements AuthorizedTenantView {
    /**
     * 标题
     */
    @BindView(R.id.textView)
    TextView mTextView;
    /**
     * 日期布局
     */
    @BindView(R.id.layout_date)
    LinearLayout mDateLayout;
    /**
     * 密匙类型
     */
    @BindView(R.id.textView_type)
    TextView mTypeTextView;
    /**
     * 租客账号
     */
    @BindView(R.id.editText_number)
    EditText mNumberEditText;
    /**
     * 门锁编号
     */
    @BindView(R.id.textView_number)
    TextView mNumberTextView;
    /**
     * 开始日期
     */
    @BindView(R.id.textView_start_date)
    TextView mStartDateTextView;
    /**
     * 结束日期
     */
    @BindView(R.id.textView_end_date)
    TextView mEndDateTextView;

    /**
     * 类型
     */
    private static String[] keyType = new String[]{"限时钥匙", "永久钥匙"};
    /**
     * 起始日期
     */
    private DatePickView startDatePickView;
    /**
     * 结束日期
     */
    private DatePickView endDatePickView;
    /**
     * 起始时间
     */
    private TimePickView startTimePickView;
    /**
     * 结束时间
     */
    private TimePickView endTimePickView;
    /**
     * 门锁
     */
    private DoorLock doorLock;
    /**
     * 首页解析器
     */
    private HomePresenter homePresenter;
    /**
     * 起始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_authorized_tenant);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.authorized_tenant));
        doorLock = (DoorLock) getIntent().getSerializableExtra("doorLock");
        homePresenter = new HomePresenter(this);
        // The screen starts on the time-limited key type, which matches the visible date layout.
        mTypeTextView.setText(keyType[0]);
        mNumberTextView.setText(String.valueOf(doorLock.getLockId()));
        startDatePickView = new DatePickView(this);
        endDatePickView = new DatePickView(this);
        startTimePickView = new TimePickView(this);
        endTimePickView = new TimePickView(this);
        startDatePickView.setDateData(null);
        endDatePickView.setDateData(null);
        startTimePickView.setTimeData(null);
        endTimePickView.setTimeData(null);
        homePresenter.authorizationInit(doorLock.getHouseType(), doorLock.getHouseId());
        // The loading dialog stays up until one of the presenter callbacks dismisses it.
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        startDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                // The chosen date replaces any earlier start value, then the time picker opens so
                // the value can be completed.
                startDate = date;
                startTimePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        startTimePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String time) {
                // The time is joined to the date with one space, giving "date time"; only this
                // callback writes the label, so it changes after both steps.
                startDate = startDate + " " + time;
                mStartDateTextView.setText(startDate);
            }
        });
        endDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                endDate = date;
                endTimePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        endTimePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String time) {
                // Same joining as for the start value; submission reads the text view rather than
                // this field.
                endDate = endDate + " " + time;
                mEndDateTextView.setText(endDate);
            }
        });
    }

    @Override
    public void queryAuthorizedTenantSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void authorizedTenantSuccess() {
        dismissLoadingDialog();
        showToast("授权成功");
        // Leaves the screen after a successful grant.
        onBackPressed();
    }

    @Override
    public void failed(String errorMsg) {
        dismissLoadingDialog();
        showToast(errorMsg);
    }

    @OnClick({R.id.layout_left, R.id.layout_key_type, R.id.layout_start_date, R.id.layout_end_date, R.id.button_author})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_key_type:
                showKeyDialog();
                break;
            case R.id.layout_start_date:
                startDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_end_date:
                endDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.button_author:
                // These locals shadow the fields and are read from the text views, so they hold
                // only values that both pickers completed.
                String number = mNumberEditText.getText().toString();
                String startDate = mStartDateTextView.getText().toString();
                String endDate = mEndDateTextView.getText().toString();
                // For the permanent key type both dates are sent as "0", which also lets the date
                // checks below pass while the date layout is hidden.
                if (mTypeTextView.getText().toString().equals(keyType[1])) {
                    startDate = "0";
                    endDate = "0";
                }
                // The checks run in the order account, start, end; the first empty one shows its
                // hint and stops the request.
                if (number.equals("")) {
                    showToast(getString(R.string.authorized_tenant_account_hint));
                    return;
                }
                if (startDate.equals("")) {
                    showToast(getString(R.string.authorized_tenant_start_date_hint));
                    return;
                }
                if (endDate.equals("")) {
                    showToast(getString(R.string.authorized_tenant_end_date_hint));
                    return;
                }
                // The lock id and the user id from LoginSP go with the request, and the loading
                // dialog shows until a callback arrives.
                homePresenter.authorizationTenant(number, startDate, endDate, doorLock.getLockId(), LoginSP.getUserId(this));
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示钥匙类型对话框
     */
    private void showKeyDialog() {
        new AlertDialog.Builder(this).setItems(keyType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes keyType, so 0 is the time-limited key and 1 the permanent key.
                mTypeTextView.setText(keyType[which]);
                // Dates are asked for only with time-limited keys; for permanent keys the hidden
                // labels keep their text, and submit replaces it with "0".
                mDateLayout.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
            }
        }).create().show();
    }
}
