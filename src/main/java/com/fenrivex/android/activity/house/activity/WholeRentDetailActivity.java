/*
 * Shows the details of one whole-rent house and the actions on it. initView sets up the header,
 * creates the presenter and two ConfigWindow popups, and asks the presenter for the house whose id
 * comes from the intent while a loading dialog shows. The presenter answers through
 * queryWholeRentDetailSuccess, deleteHouseSuccess or failed, and each of these dismisses the
 * dialog. On success the house is stored in houseInfo and setInformation fills the text views and
 * both popups. onClick and the right-hand popup menu read houseInfo, so most actions do nothing
 * useful until the query has succeeded.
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
import com.fenrivex.android.activity.home.activity.meter.IntelligentMeterActivity;
import com.fenrivex.android.activity.home.activity.tenant.ContractDetailActivity;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.view.WholeRentDetailView;
import com.fenrivex.android.activity.menu.activity.ShareHouseAddActivity;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.window.ConfigWindow;

/**
 * 整租详情
 */
public class WholeRentDetailActivity extends BaseActivity implements WholeRentDetailView {
  @BindView(R.id.layout_right)
  LinearLayout mRightLayout;
  @BindView(R.id.imageView_right)
  ImageView mRightImageView;
  @BindView(R.id.textView)
  TextView mTextView;
  @BindView(R.id.imageView_image)
  ImageView mImageView;
  @BindView(R.id.textView_price)
  TextView mPriceTextView;
  @BindView(R.id.textView_status)
  TextView mStatusTextView;
  @BindView(R.id.textView_room_type)
  TextView mRoomTypeTextView;
  @BindView(R.id.textView_direction)
  TextView mDirectionTextView;
  @BindView(R.id.textView_acreage)
  TextView mAcreageTextView;
  @BindView(R.id.textView_address)
  TextView mAddressTextView;
  @BindView(R.id.textView_city)
  TextView mCityTextView;
  @BindView(R.id.textView_area)
  TextView mAreaTextView;
  @BindView(R.id.textView_trading)
  TextView mTradingTextView;
  @BindView(R.id.textView_floor)
  TextView mFloorTextView;
  @BindView(R.id.textView_history)
  TextView mHistoryTextView;
  @BindView(R.id.textView_look)
  TextView mLookTextView;
  @BindView(R.id.textView_tenant)
  TextView mTenantTextView;

  /**
   * Stays null until the query returns a non-null house; the guard in onClick and the edit check
   * in the menu depend on this.
   */
  private HouseInfo houseInfo;
  private HousePresenter housePresenter;
  /**
   * Read from the "HouseId" extra and 0 when that extra is absent. Query, delete and the meter
   * screen use it, while the history, look and tenant screens use houseInfo.getId() instead.
   */
  private int houseId;
  /**
   * Both are created in initView, filled in setInformation from comma-separated strings, and only
   * shown from onClick.
   */
  private ConfigWindow provideWindow, featureWindow;

  @Override
  public void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_whole_rent_detail);
  }

  @Override
  public void initView() {
    mTextView.setText(getString(R.string.house_whole_rent_detail));
    mRightLayout.setVisibility(View.VISIBLE);
    mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));

    housePresenter = new HousePresenter(this);
    provideWindow = new ConfigWindow(this);
    featureWindow = new ConfigWindow(this);

    // The loading dialog opens after the request is sent, and whichever callback arrives dismisses
    // it.
    houseId = getIntent().getIntExtra("HouseId", 0);
    housePresenter.queryWholeRentDetail(houseId);
    showLoadingDialog();
  }

  @Override
  public void setListener() {

  }

  @Override
  public void queryWholeRentDetailSuccess(HouseInfo houseInfo) {
    dismissLoadingDialog();
    this.houseInfo = houseInfo;
    // A null result leaves the layout's default text in place, and onClick then keeps answering
    // with the no-data toast.
    if (this.houseInfo != null)
      setInformation();
  }

  @Override
  public void deleteHouseSuccess() {
    dismissLoadingDialog();
    showToast("删除成功");
    onBackPressed();
  }

  @Override
  public void failed(String msg) {
    dismissLoadingDialog();
    showToast(msg);
  }

  @OnClick({
      R.id.layout_equipment,
      R.id.layout_characteristic,
      R.id.layout_left,
      R.id.layout_right,
      R.id.textView_history,
      R.id.textView_look,
      R.id.textView_tenant
  })
  public void onClick(View view) {
    // Only back and the menu work without data. Every other id returns here, which keeps the cases
    // below from dereferencing a null houseInfo.
    if (houseInfo == null && view.getId() != R.id.layout_left && view.getId() != R.id.layout_right) {
      showToast(getString(R.string.no_data));
      return;
    }
    switch (view.getId()) {
      case R.id.layout_left:
        onBackPressed();
        break;
      case R.id.layout_right:
        showPopupMenu(mRightLayout);
        break;
      case R.id.layout_equipment:
        // An empty list is refused here because "".split(",") yields one empty element, so the
        // window would otherwise show a single blank item.
        if (houseInfo.getPublicPeibei().equals("")) {
          showToast(getString(R.string.no_data));
          return;
        }
        provideWindow.showPopupWindow(getWindow().getDecorView());
        break;
      case R.id.layout_characteristic:
        if (houseInfo.getPublicTeshe().equals("")) {
          showToast(getString(R.string.no_data));
          return;
        }
        featureWindow.showPopupWindow(getWindow().getDecorView());
        break;
      case R.id.textView_history:
        startActivity(new Intent(this, HistoryLeaseActivity.class).putExtra("houseId", houseInfo.getId()));
        break;
      case R.id.textView_look:
        startActivity(new Intent(this, ContractDetailActivity.class).putExtra("houseId", houseInfo.getId()));
        break;
      case R.id.textView_tenant:
        // Status 2 is the state that setInformation marks as rented, and it blocks adding a new
        // contract.
        if (houseInfo.getStatus() == 2) {
          showToast("该房间已出租，不能新增合同");
          return;
        }

        // SourceType and ContractType are passed on from this screen's own intent, each defaulting
        // to 1 when absent.
        startActivity(new Intent(this, ContractAddActivity.class).putExtra("houseId", houseInfo.getId())
            .putExtra("SourceType", getIntent().getIntExtra("SourceType", 1))
            .putExtra("ContractType", getIntent().getIntExtra("ContractType", 1)));
        break;
    }
  }

  /**
   * 右上角菜单
   */

  private void showPopupMenu(View view) {
    PopupMenu popupMenu = new PopupMenu(this, view);
    popupMenu.getMenuInflater().inflate(R.menu.menu_whole_rent_detail, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // Only edit needs houseInfo, to wrap it in a House. Delete and check_meter use houseId, so
        // they still run before the details have loaded.
        if (houseInfo == null && item.getItemId() == R.id.edit) {
          return false;
        }
        switch (item.getItemId()) {
          case R.id.edit:
            House house = new House();
            house.setHouse(houseInfo);
            startActivity(new Intent(WholeRentDetailActivity.this, ShareHouseAddActivity.class).putExtra("Type", 1).putExtra("House", house));
            break;
          case R.id.delete:
            // The outcome arrives in deleteHouseSuccess, which closes this screen, or in failed;
            // both dismiss this dialog.
            housePresenter.deleteHouse(houseId);
            showLoadingDialog();
            break;
          case R.id.check_meter:
            startActivity(new Intent(WholeRentDetailActivity.this, IntelligentMeterActivity.class).putExtra("HouseId", houseId).putExtra("Type", 2));
            break;
        }
        // Every item, handled or not, returns false.
        return false;
      }
    });

    popupMenu.show();
  }

  private void setInformation() {
    // For example, price 1500 shows "￥1500"; with 2, 1 and 1 rooms the room-type line reads
    // "2室1厅1卫", and measure 80 shows "80㎡".
    mPriceTextView.setText("￥" + houseInfo.getPrice());
    mAddressTextView.setText(houseInfo.getAdress());
    mStatusTextView.setText(houseInfo.getStatusStr());
    mRoomTypeTextView.setText(houseInfo.getShiNumber() + "室" + houseInfo.getTingNumber() + "厅" + houseInfo.getWeiNumber() + "卫");
    mDirectionTextView.setText(houseInfo.getOrientation());
    mAcreageTextView.setText(houseInfo.getMeasure() + "㎡");
    mCityTextView.setText(houseInfo.getCityName());
    mAreaTextView.setText(houseInfo.getAreamName());
    mTradingTextView.setText(houseInfo.getBusinessArea());
    mFloorTextView.setText(houseInfo.getBuildingNumber());

    // The look view is only ever made visible here and never hidden, so it appears once a loaded
    // house has status 2.
    if (houseInfo.getStatus() == 2) {    //已出租
      mLookTextView.setVisibility(View.VISIBLE);
    }

    // Splitting on commas turns "a,b" into two entries for the popup.
    provideWindow.setConfigData(houseInfo.getPublicPeibei().split(","), true);
    featureWindow.setConfigData(houseInfo.getPublicTeshe().split(","), true);
  }
}
