/*
 * Collects a single building's city, floor setup, apartment name, address and room count, then
 * passes them in a SingleBuildingUpload to SingleBuildingDetailActivity. The city comes from a
 * CityPickView popup whose dismiss listener writes "province-city-town" into the city view. Floor
 * data returns from FloorSettingActivity under request code 1 and goes straight into
 * singleBuildingUpload, while the text fields are copied only when next passes checkNext.
 * setListener uses the popup built in initView, so it must run after it.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.SingleBuildingUpload;
import com.fenrivex.android.base.BaseActivity;
import com.zennovio.CityPickView;

import java.util.List;

public class SingleBuildingAddActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_city)
    TextView mCityTextView;
    @BindView(R.id.textView_floor)
    TextView mFloorTextView;
    /**
     * The last three ids are edit fields, bound here as TextView, which is enough for the getText
     * calls this class makes.
     */
    @BindView(R.id.editText_apartment_name)
    TextView mApartmentNameTextView;
    @BindView(R.id.editText_address)
    TextView mAddressTextView;
    @BindView(R.id.editText_room_count)
    TextView mRoomCountTextView;

    private CityPickView cityPickView;
    /**
     * Filled in two steps: floors when the floor result arrives, text fields on next.
     */
    private SingleBuildingUpload singleBuildingUpload;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_single_building_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.single_building_add));
        singleBuildingUpload = new SingleBuildingUpload();
        cityPickView = new CityPickView(this);
        cityPickView.setCityData(null);
    }

    @Override
    public void setListener() {
        cityPickView.setOnDialogDisMissListener(new CityPickView.OnCityDialogDisMissListener() {
            @Override
            public void onDisMiss(String provinceName, String cityName, String townName) {
                // For example, province A, city B and town C give "A-B-C", which the next button
                // splits on "-".
                mCityTextView.setText(provinceName + "-" + cityName + "-" + townName);
            }
        });
    }

    @OnClick({R.id.button_next, R.id.layout_left, R.id.layout_city, R.id.layout_floor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_city:
                cityPickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_floor:
                // Request code 1 is the one onActivityResult checks for the floor result.
                startActivityForResult(new Intent(this, FloorSettingActivity.class), 1);
                break;
            case R.id.button_next:
                if (checkNext()) {
                    singleBuildingUpload.setCellName(mApartmentNameTextView.getText().toString());
                    // Index 1 of the split city text is sent as the city name and index 2 as the
                    // area name; the province at index 0 is not sent.
                    singleBuildingUpload.setCityName(mCityTextView.getText().toString().split("-")[1]);
                    singleBuildingUpload.setAreaName(mCityTextView.getText().toString().split("-")[2]);
                    singleBuildingUpload.setShiNumber(mRoomCountTextView.getText().toString());
                    singleBuildingUpload.setAddress(mAddressTextView.getText().toString());
                    // Sends the upload with the floor data set earlier from onActivityResult;
                    // checkNext's floor-label check means that result has arrived at least once.
                    startActivity(new Intent(this, SingleBuildingDetailActivity.class)
                            .putExtra("singleBuildingUpload", singleBuildingUpload));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A missing "floor" extra gives 0, and the list is passed on as received.
                int allFloor = data.getIntExtra("floor", 0);
                List floorList = (List) data.getSerializableExtra("list");
                mFloorTextView.setText(allFloor + "层");

                singleBuildingUpload.setAllFloor(allFloor);
                singleBuildingUpload.setFloor(floorList);
            }
        }
    }

    /**
     * Checks city, floor label, apartment name, address and room count in that order, toasting the
     * hint for the first empty one and stopping there.
     */
    private boolean checkNext() {
        if (mCityTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.single_building_city_hint));
            return false;
        }
        if (mFloorTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.single_building_floor_));
            return false;
        }
        if (mApartmentNameTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.single_building_apartment_name_hint));
            return false;
        }
        if (mAddressTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.single_building_address_detail_hint));
            return false;
        }
        if (mRoomCountTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.single_building_floor_room));
            return false;
        }
        return true;
    }
}
