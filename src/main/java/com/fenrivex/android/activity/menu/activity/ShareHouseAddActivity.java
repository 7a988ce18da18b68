/*
 * Collects the location half of a whole-house or shared-house listing (city, village, floor,
 * building number, unit and room) and forwards it in a HouseUpload to PublicAreaActivity. initView
 * reads the "Type" and optional "House" extras and, when a House is given, prefills the form for
 * editing. City and village come back through onActivityResult from PickCityActivity and
 * CommonSearchActivity. Floors come from a two-wheel DoublePickView whose dismiss callback sets
 * currentFloor and totalFloor. setListener uses the picker built in initView, so it must run after
 * it; the next button validates with checkNext, then fills houseUpload from the picked village for
 * a new listing or from the stored house for an edit.
 */
package com.fenrivex.android.activity.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.menu.model.HouseUpload;
import com.fenrivex.android.activity.menu.model.SearchVillage;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.city.PickCityActivity;
import com.zennovio.DoublePickView;

import java.util.ArrayList;

public class ShareHouseAddActivity extends BaseActivity {
    @BindView(R.id.editText_floor_number)
    EditText mFloorNumberEditText;
    @BindView(R.id.editText_room_number)
    EditText mRoomNumberEditText;
    @BindView(R.id.editText_room_unit)
    EditText mRoomUnitEditText;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_city)
    TextView mCityTextView;
    @BindView(R.id.textView_village)
    TextView mVillageTextView;
    @BindView(R.id.textView_trading_area)
    TextView mAreaTextView;
    @BindView(R.id.textView_address)
    TextView mAddressTextView;
    @BindView(R.id.textView_floor)
    TextView mFloorTextView;

    /**
     * Request codes that tell the two results apart in onActivityResult; they must stay distinct.
     */
    private static int City_Code = 10;
    private static int Village_Code = 20;

    private DoublePickView doublePickView;
    /**
     * One-based floors from the picker; 0 means nothing was picked on this screen, which the edit
     * branch treats as "keep the stored floor".
     */
    private int currentFloor = 0;
    private int totalFloor = 0;
    private House house = null;
    /**
     * 1 selects the whole-house titles and any other value the shared-house titles; it is passed
     * on unchanged to PublicAreaActivity.
     */
    private int type = 1;
    private HouseUpload houseUpload;
    /**
     * Set only by a successful village search; the new-listing branch reads its adcode and adname.
     */
    private SearchVillage searchVillage;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_house_add);
    }

    @Override
    public void initView() {
        // A missing "Type" extra counts as 1, the whole-house case.
        type = getIntent().getIntExtra("Type", 1);
        house = (House) getIntent().getSerializableExtra("House");

        // Four titles come from type and whether a House was passed, e.g. type 2 with no House
        // gives share_house_add, and type 1 with a House gives whole_house_edit.
        mTextView.setText(getString(type == 1 ? (house == null ? R.string.whole_house_add : R.string.whole_house_edit) : (house == null ? R.string.share_house_add : R.string.share_house_edit)));

        if (house != null)
            setHouseInformation();

        doublePickView = new DoublePickView(this);
        // Both wheels get the same list, so wheel index i stands for floor i + 1 on either wheel.
        doublePickView.setWheelViewData(getFloorDatas(), getFloorDatas());

        // A single HouseUpload per screen; each successful next press overwrites its fields before
        // it is sent.
        houseUpload = new HouseUpload();
    }

    @Override
    public void setListener() {
        doublePickView.setOnPickViewDisMissListener(new DoublePickView.OnPickViewDisMissListener() {
            @Override
            public void onDisMiss(int floor, int totalFloor) {
                // picker indices are zero-based, floors start at 1
                ShareHouseAddActivity.this.currentFloor = floor + 1;
                ShareHouseAddActivity.this.totalFloor = totalFloor + 1;
                // For example, wheel indices 4 and 11 give currentFloor 5 and totalFloor 12, and
                // the label shows 5 and 12 in the same format setHouseInformation uses.
                mFloorTextView.setText("第" + currentFloor + "层/第" + ShareHouseAddActivity.this.totalFloor + "层");
            }
        });
    }

    @OnClick({R.id.button_next, R.id.layout_left, R.id.layout_city, R.id.layout_village, R.id.layout_floor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_city:
                startActivityForResult(new Intent(this, PickCityActivity.class), City_Code);
                break;
            case R.id.layout_village:
                // Sends the city text currently shown (possibly empty) and Type 1; the chosen
                // village returns under Village_Code.
                startActivityForResult(
                        new Intent(this, CommonSearchActivity.class)
                                .putExtra("city", mCityTextView.getText().toString())
                                .putExtra("Type", 1)
                        , Village_Code);
                break;
            case R.id.layout_floor:
                // Shows the floor picker pinned to the bottom of the window.
                doublePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.button_next:
                if (checkNext()) {
                    // New listing: the recrnt type is fixed to "2", and area code and name come
                    // from searchVillage. searchVillage is set together with the village text,
                    // which checkNext requires to be non-empty.
                    if (house == null) {
                        houseUpload.setRecrntType("2");
                        houseUpload.setCityName(mCityTextView.getText().toString());
                        houseUpload.setCellName(mVillageTextView.getText().toString());
                        houseUpload.setBusinessArea(mAreaTextView.getText().toString());
                        houseUpload.setAdress(mAddressTextView.getText().toString());
                        houseUpload.setNowFloor(String.valueOf(currentFloor));
                        houseUpload.setAllFloor(String.valueOf(totalFloor));
                        houseUpload.setBuildingNumber(mFloorNumberEditText.getText().toString());
                        // An empty unit field is sent as "0"; building number and room are sent as
                        // typed.
                        houseUpload.setUnit(mRoomUnitEditText.getText().toString().equals("") ? "0" : mRoomUnitEditText.getText().toString());
                        houseUpload.setRoomId(mRoomNumberEditText.getText().toString());
                        houseUpload.setArea(searchVillage.getAdcode());
                        houseUpload.setAreamName(searchVillage.getAdname());
                    } else {
                        // Edit: recrnt type, area and area name are kept from the stored house.
                        // Floors fall back to the stored values while currentFloor or totalFloor
                        // is still 0, so an untouched picker keeps the stored floors.
                        houseUpload.setRecrntType(house.getHouse().getRecrntType());
                        houseUpload.setCityName(mCityTextView.getText().toString());
                        houseUpload.setCellName(mVillageTextView.getText().toString());
                        houseUpload.setBusinessArea(mAreaTextView.getText().toString());
                        houseUpload.setAdress(mAddressTextView.getText().toString());
                        houseUpload.setNowFloor(currentFloor != 0 ? String.valueOf(currentFloor) : String.valueOf(house.getHouse().getNowFloor()));
                        houseUpload.setAllFloor(totalFloor != 0 ? String.valueOf(totalFloor) : String.valueOf(house.getHouse().getAllFloor()));
                        houseUpload.setBuildingNumber(mFloorNumberEditText.getText().toString());
                        houseUpload.setUnit(mRoomUnitEditText.getText().toString().equals("") ? "0" : mRoomUnitEditText.getText().toString());
                        houseUpload.setRoomId(mRoomNumberEditText.getText().toString());
                        houseUpload.setArea(house.getHouse().getArea());
                        houseUpload.setAreamName(house.getHouse().getAreamName());
                    }
                    // house may be null here; the receiver gets null for a new listing.
                    startActivity(new Intent(this, PublicAreaActivity.class)
                            .putExtra("houseUpload", houseUpload)
                            .putExtra("House", house)
                            .putExtra("Type", type));
                }
                break;
        }
    }

    /**
     * Copies the stored house into the views. A floor label is therefore present, so checkNext
     * passes its floor check even if the picker is never opened.
     */
    private void setHouseInformation() {
        mCityTextView.setText(house.getHouse().getCityName());
        mVillageTextView.setText(house.getHouse().getCellName());
        mAreaTextView.setText(house.getHouse().getBusinessArea());
        mAddressTextView.setText(house.getHouse().getAdress());
        mFloorTextView.setText("第" + house.getHouse().getNowFloor() + "层/第" +
                house.getHouse().getAllFloor() + "层");
        mFloorNumberEditText.setText(house.getHouse().getBuildingNumber());
        mRoomUnitEditText.setText(house.getHouse().getUnit());
        mRoomNumberEditText.setText(house.getHouse().getRoomId());
    }

    /**
     * Checks city, village, floor label, building number and room in that order, toasting the hint
     * for the first empty one and stopping there. Unit, trading area and address are not required.
     */
    private boolean checkNext() {
        if (mCityTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.share_house_city_select_hint));
            return false;
        }
        if (mVillageTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.share_house_village_hint));
            return false;
        }
        if (mFloorTextView.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.share_house_floor_hint));
            return false;
        }
        if (mFloorNumberEditText.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.share_house_floor_number_hint));
            return false;
        }
        if (mRoomNumberEditText.getText().toString().equals("")) {
            showToast(getResources().getString(R.string.share_house_room_number_hint));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick leaves the current values in place.
        if (requestCode == City_Code) {
            if (resultCode == RESULT_OK) {
                String city = data.getStringExtra("cityName");
                mCityTextView.setText(city);
            }
        } else if (requestCode == Village_Code) {
            if (resultCode == RESULT_OK) {
                searchVillage = (SearchVillage) data.getSerializableExtra("searchVillage");
                mVillageTextView.setText(searchVillage.getName());
                // Business area and address are shown only when they are Strings; any other value,
                // null included, shows a fixed placeholder text.
                mAreaTextView.setText(searchVillage.getBusiness_area() instanceof String ? (String) searchVillage.getBusiness_area() : "暂无");
                mAddressTextView.setText(searchVillage.getAddress() instanceof String ? (String) searchVillage.getAddress() : "暂无");
            }
        }
    }

    /**
     * Labels for floors 1 to 100, with floor i at index i - 1, which is why the dismiss callback
     * adds 1.
     */
    private ArrayList<String> getFloorDatas() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            list.add("第" + i + "层");
        }
        return list;
    }
}
