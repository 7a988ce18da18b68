/*
 * Shows the last step of a single-building entry. It takes a SingleBuildingUpload passed in the
 * intent, asks MenuPresenter for the shared device list, and builds one toggleable text chip per
 * device in mPublicLayout. When the complete button is pressed, the selected chips become
 * Facilities entries on the upload, along with the remark, and the presenter is asked to save it.
 * Presenter results come back through the SingleBuildingDetailView callbacks, each of which closes
 * the loading dialog. A successful save closes both this screen and SingleBuildingAddActivity.
 */
package com.fenrivex.android.activity.menu.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.MenuPresenter;
import com.fenrivex.android.activity.menu.model.Device;
import com.fenrivex.android.activity.menu.model.Facilities;
import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.SingleBuildingUpload;
import com.fenrivex.android.activity.menu.view.SingleBuildingDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.manager.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class SingleBuildingDetailActivity extends BaseActivity implements SingleBuildingDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.editText_remark)
    EditText mRemarkEditText;
    @BindView(R.id.layout_public_device)
    LinearLayout mPublicLayout;

    /**
     * Read from the intent extra in initView; onClick fills it and sends it on, so it is null if
     * no extra was supplied.
     */
    private SingleBuildingUpload singleBuildingUpload;
    private MenuPresenter menuPresenter;
    /**
     * Last device response from the presenter; setPublicDevice reads its peipei list.
     */
    private HouseDevice houseDevice;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_single_building_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.single_building_detail));
        singleBuildingUpload = (SingleBuildingUpload) getIntent().getSerializableExtra("singleBuildingUpload");
        menuPresenter = new MenuPresenter(this);
        // The request starts here, and queryPublicDeviceSuccess or failed later hides the dialog
        // shown on the next line.
        menuPresenter.queryHouseAndRoomEquipment("0", "1");
        showLoadingDialog();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void saveSingleBuildingSuccess() {
        dismissLoadingDialog();
        showToast("保存成功");
        // Also closes the add screen beneath this one, so a successful save returns past both
        // steps.
        ActivityManager.getAppManager().finishActivity(SingleBuildingAddActivity.class);
        finish();
    }

    @Override
    public void queryPublicDeviceSuccess(HouseDevice houseDevice) {
        dismissLoadingDialog();
        this.houseDevice = houseDevice;
        // Chips are built only when the response has a peipei list; each call appends chips
        // without clearing the layout first.
        if (houseDevice.getPeipei() != null) setPublicDevice();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.button_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_complete:
                // Selected chips, remark and image field are written onto the object received from
                // the intent before it is handed to the presenter.
                singleBuildingUpload.setListpeibei(getPublicDeviceList());
                singleBuildingUpload.setRemarks(mRemarkEditText.getText().toString());
                singleBuildingUpload.setPublicImg("");
                menuPresenter.addSingleBuilding(singleBuildingUpload);
                showLoadingDialog();
                break;
        }
    }

    /**
     * Walks every child of mPublicLayout and casts each to TextView, so the layout must hold only
     * the chips added by setPublicDevice or the cast fails. Each selected chip yields one
     * Facilities with its label and isCheck 1, and unselected chips are left out; three chips with
     * only the second selected give a one-item list.
     */
    private List<Facilities> getPublicDeviceList() {
        List<Facilities> deviceList = new ArrayList<>();
        for (int i = 0; i < mPublicLayout.getChildCount(); i ++) {
            TextView device = (TextView) mPublicLayout.getChildAt(i);
            if (device.isSelected()) {
                Facilities facility = new Facilities();
                facility.setName(device.getText().toString());
                facility.setIsCheck(1);
                deviceList.add(facility);
            }
        }

        return deviceList;
    }

    private void setPublicDevice() {
        List<Device> deviceList = houseDevice.getPeipei();
        for (int i = 0; i < deviceList.size(); i ++) {
            Device device = deviceList.get(i);
            final TextView deviceView = new TextView(this);
            deviceView.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_checkbox));
            // A new view is never selected, so every chip starts with the gray text color.
            deviceView.setTextColor(ContextCompat.getColor(this,
                    deviceView.isSelected()?R.color.colorWhite:R.color.colorGrayText3));
            deviceView.setTextSize(12);
            deviceView.setText(device.getName());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 20 right margin is not scaled by screen density.
            params.setMargins(0, 0, 20, 0);
            deviceView.setLayoutParams(params);
            mPublicLayout.addView(deviceView);
            deviceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection state is the only record of the user's choice, and
                    // getPublicDeviceList reads it back; the text color is refreshed to match the
                    // selector background.
                    deviceView.setSelected(!deviceView.isSelected());
                    deviceView.setTextColor(ContextCompat.getColor(SingleBuildingDetailActivity.this,
                            deviceView.isSelected()?R.color.colorWhite:R.color.colorGrayText3));
                }
            });
        }
    }
}
