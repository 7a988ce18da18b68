/*
 * Shows one room of a house and the actions on it. The room id and parent-house id arrive as
 * intent extras. Every onResume asks HousePresenter for the room, and queryHouseDetailSuccess
 * stores the HouseChild, then fills the labels and the two ConfigWindow popups from it. Clicks and
 * the overflow PopupMenu read that stored HouseChild to open the history, contract, edit or meter
 * screens, or ask the presenter to delete the room. Each presenter call is paired with the loading
 * dialog, which the success and failure callbacks dismiss.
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
import com.fenrivex.android.activity.home.activity.ContractAddActivity;
import com.fenrivex.android.activity.home.activity.lock.IntelligentDoorLockActivity;
import com.fenrivex.android.activity.home.activity.meter.IntelligentMeterActivity;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.model.HouseChild;
import com.fenrivex.android.activity.house.view.HouseDetailView;
import com.fenrivex.android.activity.menu.activity.RoomCompleteActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.window.ConfigWindow;

/**
 * Class: 房间详情
 */
public class HouseDetailActivity extends BaseActivity implements HouseDetailView {

    public HouseDetailActivity() {
    }

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.imageView_image)
    ImageView mImageView;
    @BindView(R.id.textView_price)
    TextView mPriceTextView;
    @BindView(R.id.textView_address)
    TextView mAddressTextView;
    @BindView(R.id.textView_room_name)
    TextView mRoomNameTextView;
    @BindView(R.id.textView_status)
    TextView mStatusTextView;
    @BindView(R.id.textView_room_type)
    TextView mRoomTypeTextView;
    @BindView(R.id.textView_direction)
    TextView mDirectionTextView;
    @BindView(R.id.textView_acreage)
    TextView mAcreageTextView;
    @BindView(R.id.textView_history)
    TextView mHistoryTextView;
    @BindView(R.id.textView_look)
    TextView mLookTextView;
    @BindView(R.id.textView_tenant)
    TextView mTenantTextView;
    /**
     * Room id from the HouseChildId extra, 0 if absent; used for the detail query and for
     * deletion.
     */
    private int houseChildId;
    /**
     * Parent house id from the HouseParentId extra; passed to deletion and to the history-lease
     * screen.
     */
    private int houseParentId;
    private HousePresenter housePresenter;
    /**
     * The latest room returned by the detail query. It stays null until the first success arrives,
     * and the click and menu handlers read it.
     */
    private HouseChild houseChild;
    /**
     * Popup listing the room's equipment items, filled from getPrivatePeibei split on commas.
     */
    private ConfigWindow provideWindow;
    /**
     * The same kind of popup, filled from getPrivateTeshe.
     */
    private ConfigWindow featureWindow;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_house_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_detail));
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));
        houseChildId = getIntent().getIntExtra("HouseChildId", 0);
        houseParentId = getIntent().getIntExtra("HouseParentId", 0);
        housePresenter = new HousePresenter(this);
        provideWindow = new ConfigWindow(this);
        featureWindow = new ConfigWindow(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, not only at creation, so coming back from the edit or
        // contract screens shows current data.
        housePresenter.queryHouseDetail(houseChildId);
        showLoadingDialog();
    }

    @Override
    public void queryHouseDetailSuccess(HouseChild houseChild) {
        dismissLoadingDialog();
        this.houseChild = houseChild;
        // A null result leaves the earlier labels in place but still replaces the stored
        // houseChild.
        if (houseChild != null) {
            setInformation();
        }
    }

    @Override
    public void deleteHouseRoomSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // Leaves the screen after a successful delete, since the deleted room has nothing left to
        // show.
        onBackPressed();
    }

    @Override
    public void failed(String errorMessage) {
        dismissLoadingDialog();
        showToast(errorMessage);
    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.layout_equipment, R.id.layout_characteristic,
            R.id.textView_history, R.id.textView_look, R.id.textView_tenant})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                showPopupMenu(mRightLayout);
                break;
            case R.id.layout_equipment:
                // An empty equipment string shows a no-data toast instead of opening the popup.
                if (houseChild == null || houseChild.getPrivatePeibei().equals("")) {
                    showToast(getString(R.string.no_data));
                } else {
                    provideWindow.showPopupWindow(getWindow().getDecorView());
                }
                break;
            case R.id.layout_characteristic:
                if (houseChild == null || houseChild.getPrivateTeshe().equals("")) {
                    showToast(getString(R.string.no_data));
                } else {
                    featureWindow.showPopupWindow(getWindow().getDecorView());
                }
                break;
            case R.id.textView_history:
                // History is keyed by the room id, on which the room's contracts are signed.
                startActivity(new Intent(this, HistoryLeaseActivity.class)
                        .putExtra("houseId", houseChildId));
                break;
            case R.id.textView_tenant:
                // Status 2 blocks a new contract; the toast says the room is already rented.
                if (houseChild == null) {
                    break;
                }
                if (houseChild.getStatus() == 2) {
                    showToast("该房间已出租，不能新增合同");
                } else {
                    // SourceType and ContractType are passed on from this screen's own intent,
                    // each defaulting to 1.
                    startActivity(new Intent(this, ContractAddActivity.class)
                            .putExtra("houseId", houseChild.getID())
                            .putExtra("SourceType", getIntent().getIntExtra("SourceType", 1))
                            .putExtra("ContractType", getIntent().getIntExtra("ContractType", 1)));
                }
                break;
        }
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_house_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (houseChild == null && item.getItemId() != R.id.delete && item.getItemId() != R.id.see_lock) {
                    return false;
                }
                switch (item.getItemId()) {
                    case R.id.edit:
                        startActivity(new Intent(HouseDetailActivity.this,
                                RoomCompleteActivity.class)
                                .putExtra("RoomId", houseChild.getID())
                                .putExtra("RoomName", houseChild.getName()));
                        break;
                    case R.id.delete:
                        // Deletion uses the ids from the intent, while edit and meter use values
                        // from the loaded houseChild.
                        housePresenter.deleteHouseRoom(houseChildId, houseParentId);
                        showLoadingDialog();
                        break;
                    case R.id.see_meter:
                        // Without an electricity meter id, this item shows a toast and opens
                        // nothing.
                        if (null == houseChild.getElectricid()){
                            showToast("该房间暂无电表");
                            return false;
                        }
                        // The meter screen gets the room id, the room name and Type 2.
                        startActivity(new Intent(HouseDetailActivity.this,
                                IntelligentMeterActivity.class)
                                .putExtra("HouseId", houseChild.getID())
                                .putExtra("HouseName", houseChild.getName())
                                .putExtra("Type", 2));
                        break;
                    case R.id.see_lock:
                        startActivity(new Intent(HouseDetailActivity.this,
                                IntelligentDoorLockActivity.class));
                        break;
                }
                // Returns false for every item, the same value as the early exit when there is no
                // meter.
                return false;
            }
        });
        popupMenu.show();
    }

    private void setInformation() {
        mPriceTextView.setText(houseChild.getPrice());
        mAddressTextView.setText(houseChild.getAdress());
        mRoomNameTextView.setText(houseChild.getName());
        mStatusTextView.setText(houseChild.getStatusStr());
        mRoomTypeTextView.setText(houseChild.getHuxing());
        mDirectionTextView.setText(houseChild.getOrientation());
        mAcreageTextView.setText(houseChild.getMeasure());
        // The look label is visible only for status 2 and is hidden again for any other status.
        if (houseChild.getStatus() == 2) {
            mLookTextView.setVisibility(View.VISIBLE);
        } else {
            mLookTextView.setVisibility(View.GONE);
        }
        // Splitting on commas gives one popup entry per item, so a string with two comma-separated
        // items yields two entries.
        provideWindow.setConfigData(houseChild.getPrivatePeibei().split(","), true);
        featureWindow.setConfigData(houseChild.getPrivateTeshe().split(","), true);
    }

    @Override
    public void setListener() {

    }
}
