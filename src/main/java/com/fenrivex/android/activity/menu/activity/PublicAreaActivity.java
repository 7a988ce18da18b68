/*
 * Collects the public-area details of a house (room, hall and bathroom counts, the selected shared
 * devices and features, and the house manager) and saves them through MenuPresenter. initView
 * reads the launch extras and asks the presenter for the device lists. queryPublicAreaSuccess
 * turns each listed device into a toggleable chip and, when an existing House was passed in,
 * restores its saved values onto those chips and fields. The complete button validates the form,
 * copies everything into the HouseUpload from the intent and calls saveHouse. completeHouseSuccess
 * then either returns or opens the room list depending on type, and the manager name comes back
 * from EmployeeSelectActivity through onActivityResult.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.model.Device;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.HouseUpload;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.activity.menu.view.PublicAreaView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.manager.ActivityManager;
import com.fenrivex.android.storage.LoginSP;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PublicAreaView so the presenter can report the device lists, the save result or a
 * failure message; each of those callbacks closes the loading dialog.
 */
public class PublicAreaActivity extends BaseActivity implements PublicAreaView {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_manager)
    TextView mManagerTextView;
    @BindView(R.id.editText_room)
    EditText mRoomEditText;
    @BindView(R.id.editText_hall)
    EditText mHallEditText;
    @BindView(R.id.editText_bathroom)
    EditText mBathroomEditText;
    @BindView(R.id.layout_public_device)
    LinearLayout mPublicLayout;
    @BindView(R.id.layout_characteristic_all)
    LinearLayout mALLCharacteristicLayout;
    @BindView(R.id.layout_characteristic)
    LinearLayout mCharacteristicLayout;

    private List<Device> deviceList;
    private MenuPresenter menuPresenter;
    /**
     * Taken from the launching intent and filled in place on save, so it carries whatever the
     * previous screen set plus the fields collected here.
     */
    private HouseUpload houseUpload;
    /**
     * Latest device lists from the presenter; setPublicDevice reads the public list and the
     * feature list from it.
     */
    private HouseDevice houseDevice;
    /**
     * Non-null only when the intent carries an existing house, in which case its stored values are
     * shown once the chips exist.
     */
    private House house = null;
    /**
     * Matched in onActivityResult to recognize the result of the employee picker.
     */
    private static int REQUEST_CODE = 10;
    /**
     * Mode from the "Type" extra, defaulting to 1. Type 1 shows the feature section and returns to
     * the previous screen after saving; any other value hides the features and continues to the
     * room list.
     */
    private int type = 1;

    @Override
    public void setContentView(Bundle bundle) {
        setContentView(R.layout.activity_public_area);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("Type",1);
        house = (House) getIntent().getSerializableExtra("House");
        houseUpload = (HouseUpload) getIntent().getSerializableExtra("houseUpload");
        mTextView.setText(getString(R.string.public_area));
        deviceList = new ArrayList<>();
        menuPresenter = new MenuPresenter(this);
        // The whole feature block is shown only in type 1; setPublicDevice applies the same rule
        // to the inner chip row.
        mALLCharacteristicLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The loading dialog shown next stays up until queryPublicAreaSuccess or failed dismisses
        // it.
        menuPresenter.queryHouseAndRoomEquipment("0", "1");
        showLoadingDialog();

    }

    @Override
    public void setListener() {
        // Typing moves focus forward: a non-empty room count sends focus to the hall field, and
        // the hall watcher below sends it on to bathroom, so three digits can be entered in a row.
        // Text set by code, as in setHouseInformation, also fires these watchers.
        mRoomEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a non-empty result advances focus, so clearing the field with backspace
                // keeps the cursor here.
                if (editable.toString().length() > 0) {
                    // The hall field is made focusable first, since requestFocus has no effect on
                    // a view that cannot take focus.
                    mHallEditText.setFocusable(true);
                    mHallEditText.setFocusableInTouchMode(true);
                    mHallEditText.requestFocus();
                }
            }
        });

        mHallEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mBathroomEditText.setFocusable(true);
                    mBathroomEditText.setFocusableInTouchMode(true);
                    mBathroomEditText.requestFocus();
                }
            }
        });

    }

    /**
     * Called after saveHouse succeeds, with the rooms of the saved house.
     */
    @Override
    public void completeHouseSuccess(List<Room> roomList) {
        dismissLoadingDialog();
        showToast(getResources().getString(R.string.app_save_success));
        // In type 1 the add-house screen is closed and this one pops back. Otherwise the room list
        // opens with the rooms passed as a Serializable extra, and then both this screen and the
        // add-house screen close.
        if (type == 1){
            ActivityManager.getAppManager().finishActivity(ShareHouseAddActivity.class);
            onBackPressed();
        }else {
            startActivity(new Intent(this, RoomListActivity.class).putExtra("roomList",(Serializable) roomList));
            ActivityManager.getAppManager().finishActivity(ShareHouseAddActivity.class);
            finish();
        }
    }

    @Override
    public void queryPublicAreaSuccess(HouseDevice houseDevice) {
        dismissLoadingDialog();
        this.houseDevice = houseDevice;
        // Chips are built when either list is present; setPublicDevice skips a list that is null.
        if (houseDevice.getPeipei() != null || houseDevice.getTese() != null) {
            setPublicDevice();
        }
        // Must run after setPublicDevice, because restoring a saved house only marks chips that
        // already exist, by matching their text.
        if (house != null) {
            setHouseInformation();
        }
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    /**
     * All four bound click targets arrive here and are told apart by view id.
     */
    @OnClick({R.id.layout_left, R.id.imageView_camera, R.id.layout_manager, R.id.button_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left: /*返回*/
                onBackPressed();
                break;
            case R.id.imageView_camera: /*相册*/
                startActivity(new Intent(this, HousePhotoActivity.class));
                break;
            case R.id.layout_manager: /*房管员*/
                startActivityForResult(new Intent(this, EmployeeSelectActivity.class), REQUEST_CODE);
                break;
            case R.id.button_complete: /*完成*/
                // Nothing is written to houseUpload unless every required field is filled.
                if (checkComplete()) {
                    // The counts are stored as the entered text, not as parsed numbers.
                    houseUpload.setShiNumber(mRoomEditText.getText().toString());
                    houseUpload.setTingNumber(mHallEditText.getText().toString());
                    houseUpload.setWeiNumber(mBathroomEditText.getText().toString());
                    // Each chip row becomes one comma-joined string of the selected names.
                    houseUpload.setPublicPeibei(getPublicDeviceList(mPublicLayout));
                    houseUpload.setPublicTeshe(getPublicDeviceList(mCharacteristicLayout));
                    houseUpload.setFangguanyuan(mManagerTextView.getText().toString());
                    // The creator is the name of the logged-in user from LoginSP.
                    houseUpload.setCreatePerson(LoginSP.loadLoginInfo(this).getName());
                    // type is passed through so the presenter and completeHouseSuccess follow the
                    // same mode.
                    menuPresenter.saveHouse(houseUpload, type);
                    showLoadingDialog();
                }
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one with a single toast; the three
     * count fields share the room-type hint and the manager field has its own. Example: room "2"
     * with hall empty shows the hint and returns false, and bathroom and manager are not checked.
     */
    private boolean checkComplete() {
        if (mRoomEditText.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.public_room_type_hint));
            return false;
        } else if (mHallEditText.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.public_room_type_hint));
            return false;
        } else if (mBathroomEditText.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.public_room_type_hint));
            return false;
        } else if (mManagerTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.public_manager_hint));
            return false;
        }
        return true;
    }

    /*公共设备*/
    private void setPublicDevice() {
        // Builds one chip per device in each list: a TextView on a checkbox-style selector that
        // toggles its selected state on tap, with white text when selected and gray otherwise.
        List<Device> devicePublicList = houseDevice.getPeipei();
        for (int i = 0; devicePublicList != null && i < devicePublicList.size(); i++) {
            Device device = devicePublicList.get(i);
            final TextView textView = new TextView(PublicAreaActivity.this);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_checkbox));
            // A new TextView is unselected, so every chip starts with gray text.
            textView.setTextColor(ContextCompat.getColor(this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
            textView.setTextSize(12);
            textView.setText(device.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 20 px right margin spaces consecutive chips.
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            mPublicLayout.addView(textView);
            // Selection lives only in the view's selected flag, and getPublicDeviceList reads it
            // back from the layout children at save time.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(ContextCompat.getColor(PublicAreaActivity.this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
                }
            });
        }

        // The feature chips are still built when hidden, but stay invisible unless type is 1.
        mCharacteristicLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        List<Device> characteristicList = houseDevice.getTese();
        for (int i = 0; characteristicList != null && i < characteristicList.size(); i++) {
            Device device = characteristicList.get(i);
            final TextView textView = new TextView(PublicAreaActivity.this);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_checkbox));
            textView.setTextColor(ContextCompat.getColor(this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
            textView.setTextSize(12);
            textView.setText(device.getName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            mCharacteristicLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setSelected(!textView.isSelected());
                    textView.setTextColor(ContextCompat.getColor(PublicAreaActivity.this, textView.isSelected() ? R.color.colorWhite : R.color.colorGrayText3));
                }
            });
        }
    }

    /**
     * 选中的公共设备（或特色）listString
     */
    private String getPublicDeviceList(LinearLayout layout) {
        // Joins the text of each selected chip in child order. Example: for chips A, B and C with
        // B and C selected the result is "B,C", and with none selected it stays empty.
        String publicDeviceList = "";
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Every child is cast to TextView, so the layout must hold only the chips that
            // setPublicDevice added.
            TextView textView = (TextView) layout.getChildAt(i);
            if (textView.isSelected()) {
                // 逗号分隔, 首项前不加
                if (!publicDeviceList.isEmpty()) {
                    publicDeviceList += ",";
                }
                publicDeviceList += textView.getText().toString();
            }
        }
        return publicDeviceList;
    }

    /**
     * Copies the saved house's counts and manager into the form, then selects each chip whose text
     * equals one of the comma-separated names stored for that row. Example: a stored public list
     * "A,C" splits into two names, so the chips reading exactly A and C turn selected and white,
     * and the others keep their state.
     */
    private void setHouseInformation() {
        mRoomEditText.setText(house.getHouse().getShiNumber());
        mHallEditText.setText(house.getHouse().getTingNumber());
        mBathroomEditText.setText(house.getHouse().getWeiNumber());
        mManagerTextView.setText(house.getHouse().getFangguanyuan());
        String[] housePublicDevice = house.getHouse().getPublicPeibei().split(",");
        for (int i = 0; i < mPublicLayout.getChildCount(); i++) {
            TextView textView = (TextView) mPublicLayout.getChildAt(i);
            for (int j = 0; j < housePublicDevice.length; j++) {
                if (textView.getText().toString().equals(housePublicDevice[j])) {
                    mPublicLayout.getChildAt(i).setSelected(true);
                    ((TextView) mPublicLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
        }
        String[] housePublicCharacteristic = house.getHouse().getPublicTeshe().split(",");
        for (int i = 0; i < mCharacteristicLayout.getChildCount(); i++) {
            TextView textView = (TextView) mCharacteristicLayout.getChildAt(i);
            for (int j = 0; j < housePublicCharacteristic.length; j++) {
                if (textView.getText().toString().equals(housePublicCharacteristic[j])) {
                    mCharacteristicLayout.getChildAt(i).setSelected(true);
                    ((TextView) mCharacteristicLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the employee picker is handled, so a cancelled pick leaves
        // the previous manager name.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Employee employee = (Employee) data.getSerializableExtra("employee");
            // The chosen employee's real name fills the manager field that checkComplete requires.
            mManagerTextView.setText(employee.getRealName());
        }
    }
}
