/*
 * Collects a new meter's details and registers it through HomePresenter. Typing more than eight
 * characters into the device number, or filling it from a QR scan, asks what kind of meter it is.
 * judgeMeterSuccess stores the answer in type and switches the form. Type 1, a main meter, needs a
 * house picked in CommonSearchActivity and is sent with bindTerminal. Any other type is a sub
 * meter: it needs a bound device whose rooms are loaded into a wheel picker, and it is sent with
 * bindNode. Request codes 1 and 2 keep the house search result apart from the scan result, and a
 * successful add closes the screen.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.activity.home.view.IntelligentMeterAddView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DeviceUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PermissionUtils;
import com.google.zxing.activity.CaptureActivity;
import com.zennovio.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class IntelligentMeterAddActivity extends BaseActivity implements IntelligentMeterAddView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.editText_device_number)
    EditText mDeviceNumberEditText;
    @BindView(R.id.editText_device_bind)
    EditText mDeviceBindEditText;
    @BindView(R.id.editText_unit_price)
    EditText mUnitPriceEditText;
    @BindView(R.id.textView_device_type)
    TextView mDeviceTypeTextView;
    @BindView(R.id.textView_meter_area)
    TextView mMeterAreaTextView;
    @BindView(R.id.textView_house_name)
    TextView mHouseNameTextView;
    @BindView(R.id.layout_select_room)
    RelativeLayout mSelectRoomLayout;
    @BindView(R.id.layout_child)
    LinearLayout mChildLayout;

    /**
     * Index into meterRomList chosen in the room picker, 0 until the picker is first dismissed.
     */
    private int mRoomSelected = 0;
    private int pageIndex = 1;
    /**
     * 0 until judgeMeterSuccess runs. Only 1 takes the main-meter path in onClick, so both 0 and 2
     * take the sub-meter path.
     */
    private int type = 0;

    private HomePresenter homePresenter;
    private SimplePickView simplePickView;
    /**
     * Rooms from the last queryRoomSuccess. The picker's positions index into this same list, so
     * the list and the wheel data must stay in step.
     */
    private List<MeterRoom> meterRomList;
    /**
     * House returned by the search screen. Its id, name and cell name are sent when adding a main
     * meter.
     */
    private SearchHouse searchHouse;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intelligent_meter_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.meter_add));
        homePresenter = new HomePresenter(this);
        simplePickView = new SimplePickView(this);
    }

    @Override
    public void setListener() {
        mDeviceNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, so every edit past eight characters sends another
                // judgeMeter request. For example, typing a ten-character number sends two.
                if (s.toString().length() > 8) {
                    homePresenter.judgeMeter(s.toString());
                }
            }
        });
        simplePickView.setOnPickViewDisMissListener(new SimplePickView.OnPickViewDisMissListener() {
            @Override
            public void onDisMiss(int position) {
                // Stores the index so the add button sends that room's ID, and shows the room's
                // name, which the add check needs to be non-empty.
                mRoomSelected = position;
                mMeterAreaTextView.setText(meterRomList.get(position).getName());
            }
        });
    }

    @OnClick({R.id.button_add, R.id.layout_left, R.id.layout_meter_area, R.id.imageView_scan, R.id.layout_select_room})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add:
                String meterNumber = mDeviceNumberEditText.getText().toString();
                String houseName = mHouseNameTextView.getText().toString();
                String meterRoom = mMeterAreaTextView.getText().toString();
                String unitPrice = mUnitPriceEditText.getText().toString();
                String meterBind = mDeviceBindEditText.getText().toString();
                // Checks run in order and stop at the first empty field: device number, then unit
                // price, then the house or room that the meter type requires.
                if (meterNumber.equals("")) {
                    showToast(getString(R.string.meter_add_device_number_hint));
                } else if (unitPrice.equals("")) {
                    showToast(getString(R.string.meter_add_unit_price_hint));
                } else if (type == 1) {//主表
                    if (houseName.equals("")) {
                        showToast(getString(R.string.meter_add_house_select_hint));
                    } else {
                        homePresenter.bindTerminal(meterNumber, meterNumber, searchHouse.getId(), searchHouse.getName(), unitPrice, searchHouse.getCellName());
                        showLoadingDialog();
                    }
                } else {//子表
                    if (meterRoom.equals("")) {
                        showToast(getString(R.string.meter_add_house_area_hint));
                    } else {
                        // bindNode receives the ID of the room at mRoomSelected from the last room
                        // list.
                        homePresenter.bindNode(meterNumber, meterBind, unitPrice, meterRomList.get(mRoomSelected).getID());
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_meter_area:
                // The bound device number must be filled in before rooms can be fetched. The
                // result arrives in queryRoomSuccess, which opens the picker.
                String deviceBind = mDeviceBindEditText.getText().toString();
                if (deviceBind.equals("")) {
                    showToast(getString(R.string.meter_add_device_bind_hint_toast));
                } else {
                    homePresenter.queryHouseDepend(deviceBind, pageIndex, 1);
                    showLoadingDialog();
                }
                break;
            case R.id.imageView_scan:
                requestPermissions();
                break;
            case R.id.layout_select_room:
                // Request code 1 sends this result to the house branch of onActivityResult.
                startActivityForResult(new Intent(this, CommonSearchActivity.class).putExtra("Type", 5), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes match the two startActivityForResult calls: 1 is the house search and 2 is the
        // QR scan. A cancelled result changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
                mHouseNameTextView.setText(searchHouse.getName());
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("qr_scan_result");
                // Setting the text fires the TextWatcher, so a scanned number longer than eight
                // characters is checked with judgeMeter at once.
                mDeviceNumberEditText.setText(result);
            }
        }
    }

    @Override
    public void judgeMeterSuccess(int type) {
        dismissLoadingDialog();
        // The reported type replaces the field, so onClick takes the same branch that setType
        // displays.
        this.type = type;
        setType(type);
    }

    @Override
    public void queryRoomSuccess(List<MeterRoom> meterRoomList) {
        dismissLoadingDialog();
        meterRomList = meterRoomList;
        ArrayList<String> roomList = getStringList(meterRomList);
        // The wheel shows the room names in the same order as meterRomList, so the dismissed
        // position indexes both.
        simplePickView.setWheelViewData(roomList);
        simplePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void addMeterSuccess() {
        dismissLoadingDialog();
        showToast("添加成功");
        // When this screen was opened from the meter list, going back lets that list reload in its
        // onResume.
        onBackPressed();
    }

    @Override
    public void failed(String err) {
        dismissLoadingDialog();
        showToast(err);
    }

    /**
     * Type 1 shows the house row and hides the sub-meter fields, and type 2 does the reverse. Any
     * other value only shows a toast and leaves the form as it was.
     */
    private void setType(int type) {
        switch (type) {
            case 1:
                mDeviceTypeTextView.setText("主表");
                mSelectRoomLayout.setVisibility(View.VISIBLE);
                mChildLayout.setVisibility(View.GONE);
                break;
            case 2:
                mDeviceTypeTextView.setText("子表");
                mSelectRoomLayout.setVisibility(View.GONE);
                mChildLayout.setVisibility(View.VISIBLE);
                break;
            default:
                showToast("未识别");
                break;
        }
    }

    private ArrayList<String> getStringList(List<MeterRoom> meterRoomList) {
        ArrayList<String> roomList = new ArrayList<>();
        for (int i = 0; i < meterRoomList.size(); i++) {
            roomList.add(meterRoomList.get(i).getName());
        }
        return roomList;
    }

    /**
     * Checked before scanning. Request code 1 here belongs to the permission request and is
     * separate from the activity result codes.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * 申请扫码需要的相关权限
     */
    private void requestPermissions() {
        // Scanning starts at once if the permission is already granted. Otherwise it waits for
        // onRequestPermissionsResult.
        if (PermissionUtils.hasPermissions(permissions)) {
            toErCode();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * 对权限请求回掉做处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other outcome, including a denial, shows a dialog whose button opens this app's
        // settings.
        if (1 == requestCode && PermissionUtils.hasAllPermissionGranted(grantResults)) {
            toErCode();
        } else {
            DialogUtils.showSingleWithMessageDialog(this, getResources().getString(R.string.app_permissions), "去设置", onClickListener);
        }
    }

    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            DeviceUtils.startAppSettings(IntelligentMeterAddActivity.this);
        }
    };

    private void toErCode() {
        // Request code 2 sends the scanned text back into the device number field.
        startActivityForResult(new Intent(this, CaptureActivity.class), 2);
    }

}
