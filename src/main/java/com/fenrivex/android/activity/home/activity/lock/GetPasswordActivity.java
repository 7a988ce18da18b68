/*
 * Lets the user request a door lock keyboard password of one of four kinds, chosen by tab, and
 * shows the returned password and share text. Selecting a tab sets passwordType, and only the
 * time-limited kind shows the date range. The start and end fields are filled in two steps:
 * closing a date picker opens the matching time picker, and its result is appended. Tapping
 * generate turns the displayed date texts into millisecond strings and passes them to
 * HomePresenter, which answers through queryGetPasswordSuccess or failed. The lock id arrives as
 * the "LockId" intent extra.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.activity.home.view.GetPasswordView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.DateUtils;
import com.zennovio.DatePickView;
import com.zennovio.TimePickView;

public class GetPasswordActivity extends BaseActivity implements GetPasswordView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.layout_date)
    LinearLayout mDateLayout;
    @BindView(R.id.textView_start_date)
    TextView mStartDateTextView;
    @BindView(R.id.textView_end_date)
    TextView mEndDateTextView;
    @BindView(R.id.textView_bottom)
    TextView mBottomTextView;
    @BindView(R.id.textView_password)
    TextView mPasswordTextView;
    @BindView(R.id.textView_remark)
    TextView mRemarkTextView;

    private String[] tabTitle = {"永久","限时","单次", "清空"};
    private HomePresenter homePresenter;
    private DatePickView startDatePickView;
    private DatePickView endDatePickView;
    private TimePickView startTimePickView;
    private TimePickView endTimePickView;
    /**
     * Starts at 2 to match the first tab, which TabLayout selects as soon as it is added.
     */
    private int passwordType = 2; // 密码类型（2-永久有效密码；3-限时密码；1-单次有效密码；4-清空密码）

    private int lockId;
    /**
     * These values are built across two picker dialogs: the date part is stored first and the time
     * is appended later, giving "date time".
     */
    private String startDate;
    private String endDate;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_get_password);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_get_password));
        // Defaults to 0 when the extra is missing.
        lockId = getIntent().getIntExtra("LockId",0);
        mBottomTextView.setText(setBottomText(0));
        homePresenter = new HomePresenter(this);
        startDatePickView = new DatePickView(this);
        endDatePickView = new DatePickView(this);
        startTimePickView = new TimePickView(this);
        endTimePickView = new TimePickView(this);
        startDatePickView.setDateData(null);
        endDatePickView.setDateData(null);
        startTimePickView.setTimeData(null);
        endTimePickView.setTimeData(null);
        // Both fields start at the current date-time, so generate still has values to send if the
        // user never opens a picker.
        mStartDateTextView.setText(DateUtils.getCurrentDateTime());
        mEndDateTextView.setText(DateUtils.getCurrentDateTime());
        initTabLayout();
    }

    @Override
    public void setListener() {
        startDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                startDate = date;
                // Opening the time picker here chains the two steps, so the start value is only
                // complete once this second dialog closes.
                startTimePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0 ,0);
            }
        });

        startTimePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String time) {
                // startDate already holds the date from the previous dialog, so a date D and a
                // time T become "D T".
                startDate = startDate+" "+time;
                mStartDateTextView.setText(startDate);
            }
        });

        endDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                endDate = date;
                endTimePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0 ,0);
            }
        });

        endTimePickView.setOnDialogDisMissListener(new TimePickView.OnTimeDialogDisMissListener() {
            @Override
            public void onDisMiss(String time) {
                endDate = endDate+" "+time;
                mEndDateTextView.setText(endDate);
            }
        });

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the old password and remark keeps a result for one password kind from
                // showing under another tab.
                mPasswordTextView.setText("");
                mRemarkTextView.setText("");
                mBottomTextView.setText(setBottomText(tab.getPosition()));
                mDateLayout.setVisibility(tab.getPosition()==1?View.VISIBLE:View.GONE);

                // Tab order and server type codes differ: tab 0 sends 2, tab 1 sends 3, tab 2
                // sends 1 and tab 3 sends 4. For example, choosing the third tab (single use)
                // sends type 1.
                switch (tab.getPosition()) {
                    case 0:
                        passwordType = 2;
                        break;
                    case 1:
                        passwordType = 3;
                        break;
                    case 2:
                        passwordType = 1;
                        break;
                    case 3:
                        passwordType = 4;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void queryGetPasswordSuccess(LockPassword lockPassword) {
        dismissLoadingDialog();
        mPasswordTextView.setText(lockPassword.getKeyboardPwd());
        mRemarkTextView.setText(lockPassword.getShareContent());
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_start_date,R.id.layout_end_date,R.id.button_generate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_start_date:
                startDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0 ,0);
                break;
            case R.id.layout_end_date:
                endDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0 ,0);
                break;
            case R.id.button_generate:
                String startTime = mStartDateTextView.getText().toString();
                String endTime = mEndDateTextView.getText().toString();
                // The range check runs only on the time-limited tab, the only tab that shows the
                // date layout. Any compareDateTime result below 3 blocks the request and shows a
                // hint.
                if (mDateLayout.getVisibility() == View.VISIBLE && DateUtils.compareDateTime(startTime,endTime) < 3) {
                    showToast(getString(R.string.door_lock_password_date_hint));
                    return;
                }
                // Both bounds are sent as decimal strings of the long that getLongDateByString
                // returns. This happens even on tabs where the date fields are hidden and still
                // hold their last text.
                String startDate = String.valueOf(DateUtils.getLongDateByString(startTime));
                String endDate = String.valueOf(DateUtils.getLongDateByString(endTime));
                // For single-use passwords, a fixed value replaces the displayed end date as the
                // end bound.
                endDate = (passwordType == 1)?"44121053373000":endDate;
                homePresenter.getLockPassword(passwordType,startDate,endDate,lockId, LoginSP.getUserId(this));
                // Both queryGetPasswordSuccess and failed dismiss this loading dialog.
                showLoadingDialog();
                break;
        }
    }

    private void initTabLayout() {
        // Tab order must stay in step with the position switch in the tab listener and with
        // setBottomText.
        for (int i=0;i<tabTitle.length;i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
        }
    }

    /**
     * Returns the hint text for a tab position. Positions 0 and 1 share one text, and any other
     * position gives an empty string.
     */
    private String setBottomText(int position) {
        String text = "";
        switch (position) {
            case 0:
                text = "密码在生效后的24小时内至少要使用过一次，否则将失效。";
                break;
            case 1:
                text = "密码在生效后的24小时内至少要使用过一次，否则将失效。";
                break;
            case 2:
                text = "密码有效期为6个小时，只能使用一次。";
                break;
            case 3:
                text = "密码有效期为24个小时，在锁上输入之后，将使之前使用过的密码都失效。";
                break;
        }
        return text;
    }
}
