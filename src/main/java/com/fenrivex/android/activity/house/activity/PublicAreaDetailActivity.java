/*
 * Shows a public area of a shared house from a House object passed as the House extra; no network
 * query loads the details themselves. initView fills the labels and the public-equipment
 * ConfigWindow from that object. The overflow PopupMenu then edits it, adds a room, deletes the
 * house or opens the meter screen. Add and delete go through HousePresenter with a loading dialog,
 * and the matching callbacks dismiss it, show a toast and close the screen.
 */
package com.fenrivex.android.activity.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.activity.meter.IntelligentMeterActivity;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.view.PublicAreaDetailView;
import com.fenrivex.android.activity.menu.activity.ShareHouseAddActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.window.ConfigWindow;

/**
 * Class: 公区详情
 */
public class PublicAreaDetailActivity extends BaseActivity implements PublicAreaDetailView {

    public PublicAreaDetailActivity() {
    }

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.textView_city)
    TextView mCityTextView;
    @BindView(R.id.textView_area)
    TextView mAreaTextView;
    @BindView(R.id.textView_address)
    TextView mAddressTextView;
    @BindView(R.id.textView_build_number)
    TextView mBuildNumberTextView;
    @BindView(R.id.textView_floor)
    TextView mFloorTextView;
    @BindView(R.id.textView_house)
    TextView mHouseTextView;
    @BindView(R.id.textView_room_number)
    TextView mRoomNumberTextView;
    @BindView(R.id.textView_manager)
    TextView mManagerTextView;
    /**
     * Popup of public equipment items, filled once in setInformation.
     */
    private ConfigWindow configWindow;
    private HousePresenter housePresenter;
    /**
     * Taken from the intent and never refreshed, so edits made elsewhere show only after this
     * screen is opened again.
     */
    private House house;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_area_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.public_area_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        housePresenter = new HousePresenter(this);
        configWindow = new ConfigWindow(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));
        // The extra is read as Serializable, so the caller must pass House that way; a missing
        // extra leaves every label at its layout default.
        house = (House) getIntent().getSerializableExtra("House");
        if (house != null) {
            setInformation();
        }
    }

    @Override
    public void addHouseQuickSuccess() {
        dismissLoadingDialog();
        showToast("添加成功");
        // After a quick add the screen closes, just as it does after a delete.
        onBackPressed();
    }

    @Override
    public void deleteHouseSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        onBackPressed();
    }

    @Override
    public void failed(String errorMessage) {
        dismissLoadingDialog();
        showToast(errorMessage);
    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.layout_public_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                showPopupMenu(mRightLayout);
                break;
            case R.id.layout_public_device:
                // The popup shows whatever setInformation loaded into it; with no House extra it
                // was never filled.
                configWindow.showPopupWindow(getWindow().getDecorView());
                break;
        }
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_public_area_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        // Type 2 and the same House object are handed to ShareHouseAddActivity for
                        // editing.
                        startActivity(new Intent(PublicAreaDetailActivity.this,
                                ShareHouseAddActivity.class)
                                .putExtra("Type", 2)
                                .putExtra("House", house));
                        break;
                    case R.id.add_room:
                        // add_room, delete and see_meter all use the inner house id from
                        // house.getHouse(), so they need the House extra to have been present.
                        housePresenter.addHouseQuick(house.getHouse().getId());
                        showLoadingDialog();
                        break;
                    case R.id.delete:
                        housePresenter.deleteHouse(house.getHouse().getId());
                        showLoadingDialog();
                        break;
                    case R.id.see_meter:
                        startActivity(new Intent(PublicAreaDetailActivity.this,
                                IntelligentMeterActivity.class)
                                .putExtra("HouseId", house.getHouse().getId())
                                .putExtra("Type", 2));
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void setInformation() {
        mCityTextView.setText(house.getHouse().getCityName());
        mAreaTextView.setText(house.getHouse().getAreamName());
        mAddressTextView.setText(house.getHouse().getAdress());
        mBuildNumberTextView.setText(house.getHouse().getBuildingNumber());
        // Writes the total floors, then the current floor, so 6 and 3 give "6/3".
        mFloorTextView.setText(house.getHouse().getAllFloor() + "/" + house.getHouse().getNowFloor());
        // Builds the layout text from three counts, so 3, 1 and 2 give "3室1厅2卫".
        mHouseTextView.setText(house.getHouse().getShiNumber() + "室" +
                house.getHouse().getTingNumber() + "厅" +
                house.getHouse().getWeiNumber() + "卫");
        // The value gets the 室 suffix, so 4 gives "4室".
        mRoomNumberTextView.setText(house.getHouse().getRoomId() + "室");
        mManagerTextView.setText(house.getHouse().getFangguanyuan());
        // Each comma-separated item of getPublicPeibei becomes one popup entry.
        configWindow.setConfigData(house.getHouse().getPublicPeibei().split(","), true);
    }

    @Override
    public void setListener() {

    }
}
