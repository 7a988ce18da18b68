/*
 * Collects a prospective tenant's details in a form and sends them to MenuPresenter as a new
 * tourist-source record. Free text comes from edit texts, and the date comes from a DatePickView
 * popup. Room type, source and urgency are picked from fixed label arrays shown in list dialogs,
 * and each pick writes its label into a text view. On the add button, name and phone must be
 * filled. Then all fields, the urgency as a 1-based index, and the logged-in user's name from
 * LoginSP go to touristAdd, and the presenter answers through saveTouristSourceAddSuccess or
 * failed.
 */
package com.fenrivex.android.activity.menu.activity;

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
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.view.TouristSourceAddView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.zennovio.DatePickView;

import java.util.Arrays;

public class TouristSourceAddActivity extends BaseActivity implements TouristSourceAddView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.editText_name)
    EditText mNameEditText;
    @BindView(R.id.editText_phone)
    EditText mPhoneEditText;
    @BindView(R.id.editText_qq)
    EditText mQQEditText;
    @BindView(R.id.editText_min_rent)
    EditText mMinRentEditText;
    @BindView(R.id.editText_max_rent)
    EditText mMaxRentEditText;
    @BindView(R.id.editText_address)
    EditText mAddressEditText;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;
    @BindView(R.id.textView_add_date)
    TextView mAddDateTextView;
    @BindView(R.id.textView_room_type)
    TextView mRoomTypeTextView;
    @BindView(R.id.textView_source)
    TextView mSourceTextView;
    @BindView(R.id.textView_emergency)
    TextView mEmergencyTextView;

    /**
     * Fixed option lists; a dialog index picks the label, and the emergency array's order also
     * sets the level number sent on add.
     */
    private static String[] roomTypes = {
          "整租一室", "整租二室", "合租主卧", "单间独卫", "合租单间",
    };
    private static String[] source = {
          "来电", "58同城", "赶集网", "安居客", "官网", "微信", "自来客", "转介绍", "房天下", "豆瓣", "百姓网",
    };
    private static String[] emergency = {
          "正常", "紧急", "延后",
    };

    /**
     * Created in initView; setListener registers on it, so it needs initView to have run first.
     */
    private DatePickView datePickView;

    private MenuPresenter menuPresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tourist_source_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.tourist_source_add));
        menuPresenter = new MenuPresenter(this);
        datePickView = new DatePickView(this);
        datePickView.setDateData(null);
    }

    @Override
    public void setListener() {
        datePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                // The picked date string goes straight into the text view, which the add button
                // later reads as the requirement field.
                mAddDateTextView.setText(date);
            }
        });
    }

    @Override
    public void saveTouristSourceAddSuccess() {
        // Each presenter callback closes the loading dialog opened when add was pressed.
        dismissLoadingDialog();
        showToast(getString(R.string.app_add_success));
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_add_date, R.id.layout_room_type, R.id.layout_source,
            R.id.layout_emergency, R.id.button_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_add_date:
                // Anchors the picker to the bottom of the whole window through its decor view.
                datePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_room_type:
                showRoomTypeDialog();
                break;
            case R.id.layout_source:
                showSourceDialog();
                break;
            case R.id.layout_emergency:
                showEmergencyDialog();
                break;
            case R.id.button_add:
                // Only name and phone are required, and any other field may be sent as an empty
                // string. The first empty required field stops the add with its hint toast.
                if (mNameEditText.getText().toString().equals("")) {
                    showToast(getString(R.string.tourist_source_add_name_hint));
                    return;
                }
                if (mPhoneEditText.getText().toString().equals("")) {
                    showToast(getString(R.string.tourist_source_add_phone_hint));
                    return;
                }
                String name = mNameEditText.getText().toString();
                String mobileNumber = mPhoneEditText.getText().toString();
                String qq = mQQEditText.getText().toString();
                String lowerLimit = mMinRentEditText.getText().toString();
                String upperLimit = mMaxRentEditText.getText().toString();
                String address = mAddressEditText.getText().toString();
                String requirement = mAddDateTextView.getText().toString();
                String houseType = mRoomTypeTextView.getText().toString();
                String channel = mSourceTextView.getText().toString();
                // The level is the label's position in emergency plus one, so the second label
                // gives "2". If the text matches no label, indexOf returns -1 and level becomes
                // "0".
                String level = String.valueOf(Arrays.asList(emergency).indexOf(mEmergencyTextView.getText().toString()) + 1);
                String remark = mRemarkEditText.getText().toString();
                // Arguments follow touristAdd's parameter order, not the order the values were
                // read: the date goes in as requirement and the upper limit comes before the
                // lower. The operator name is loaded from LoginSP at send time.
                menuPresenter.touristAdd(name, mobileNumber, channel, requirement, address,
                        upperLimit, lowerLimit, houseType, remark, level, qq, LoginSP.loadLoginInfo(this).getName());
                // Shown after the request is started; saveTouristSourceAddSuccess or failed
                // dismisses it.
                showLoadingDialog();
                break;
        }
    }

    /**
     * Each picker builds a fresh list dialog over the same array it indexes with which, so the
     * label written always matches the row tapped.
     */
    private void showRoomTypeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(roomTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mRoomTypeTextView.setText(roomTypes[which]);
            }
        }).create();
        dialog.show();
    }

    private void showSourceDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(source, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSourceTextView.setText(source[which]);
            }
        }).create();
        dialog.show();
    }

    private void showEmergencyDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(emergency, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mEmergencyTextView.setText(emergency[which]);
            }
        }).create();
        dialog.show();
    }
}
