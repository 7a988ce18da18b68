/*
 * Shows one apartment's details and lets the user add a floor to it or open the floor editor.
 * initView reads the apartment id from the launching intent, asks HousePresenter for the detail
 * and shows a loading dialog. The presenter answers through the ApartmentDetailView callbacks, and
 * each one dismisses that dialog before acting. The right-hand title button opens a popup menu.
 * Its add item collects a floor name and a room count in a dialog and sends them to the presenter,
 * while its edit item passes the same apartment id to FloorEditActivity.
 */
package com.fenrivex.android.activity.house.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.model.Apartment;
import com.fenrivex.android.activity.house.view.ApartmentDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DialogUtils;

public class ApartmentDetailActivity extends BaseActivity implements ApartmentDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;

    @BindView(R.id.textView_apartment)
    TextView mApartmentTextView;//公寓名称
    @BindView(R.id.textView_city)
    TextView mCityTextView;//城市
    @BindView(R.id.textView_area)
    TextView mAreaTextView;//区域
    @BindView(R.id.textView_address)
    TextView mAddressTextView;//地址
    @BindView(R.id.textView_floor)
    TextView mFloorTextView;//楼层数/房间数
    @BindView(R.id.textView_remark)
    TextView mRemarkTextView;//备注

    /**
     * Filled from the "ApartmentId" extra and stays 0 when that extra is absent; the value goes
     * unchanged to every presenter call and to the floor editor.
     */
    private int apartmentId = 0;
    private HousePresenter housePresenter;
    /**
     * Holds the last apartment returned by the presenter; it is null until the first successful
     * query, and setInformation reads it without a null check of its own.
     */
    private Apartment apartment;//公寓信息

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apartment_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.house_apartment_detail));
        // The right-hand layout is made visible here because both its click case and the popup
        // anchor depend on it.
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));

        apartmentId = getIntent().getIntExtra("ApartmentId", 0);

        housePresenter = new HousePresenter(this);
        housePresenter.queryApartmentDetail(apartmentId);
        // The dialog is shown after the request is issued, and every callback below dismisses it,
        // so the screen is usable again after either success or failure.
        showLoadingDialog();
    }

    @Override
    public void queryApartmentDetailSuccess(Apartment apartment) {
        dismissLoadingDialog();

        this.apartment = apartment;

        // A null result only closes the dialog and leaves the fields as the layout set them.
        if (this.apartment != null) {
            setInformation();
        }
    }

    @Override
    public void saveApartmentFloorSuccess() {
        dismissLoadingDialog();
        // Adding a floor does not re-query the detail, so the floor/room figure keeps its loaded
        // value until the screen is opened again.
        showToast("添加成功");
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;

            case R.id.layout_right:
                showPopupMenu(mRightLayout);
                break;
        }
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_apartment_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.add://添加楼层
                        // Inflated with a null parent because it becomes the custom content of a
                        // dialog, not part of this screen's view tree.
                        View view = getLayoutInflater().inflate(R.layout.layout_add_floor, null);

                        final EditText mFloorNameEditText = (EditText) view.findViewById(R.id.editText_name);
                        final EditText mRoomCountEditText = (EditText) view.findViewById(R.id.editText_count);

                        DialogUtils.showCustomViewDialog(ApartmentDetailActivity.this, "添加楼层", view, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both inputs are read as raw text when the positive button is
                                // pressed; any check for empty or non-numeric values is left to
                                // the presenter.
                                String strName = mFloorNameEditText.getText().toString();
                                String strCount = mRoomCountEditText.getText().toString();
                                housePresenter.saveApartmentFloor(strName, strCount, apartmentId);
                                showLoadingDialog();
                            }
                        });
                        break;

                    case R.id.edit://编辑楼层
                        // The key here is the lower-case "apartmentId", which is the key
                        // FloorEditActivity reads.
                        startActivity(new Intent(ApartmentDetailActivity.this, FloorEditActivity.class).putExtra("apartmentId", apartmentId));
                        break;
                }
                // Returning false reports the item as not consumed; the chosen action has already
                // started by this point.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * 设置公寓信息
     */
    private void setInformation() {
        mApartmentTextView.setText(apartment.getCellName());
        mCityTextView.setText(apartment.getCityName());
        mAreaTextView.setText(apartment.getAreamName());
        mAddressTextView.setText(apartment.getAdress());

        // Shown as floors/rooms, so 5 floors and 40 rooms give "5/40"; string concatenation turns
        // both values into text.
        mFloorTextView.setText(apartment.getFloorcount() + "/" + apartment.getHousecount());

        mRemarkTextView.setText(apartment.getRemarks());
    }
}
