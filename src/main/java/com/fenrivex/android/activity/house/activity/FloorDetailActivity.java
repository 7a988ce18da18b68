/*
 * Shows one floor, with its counts of total, rented and vacant rooms and a list of its rooms.
 * initView takes the title, the parent room id and the floor id from the intent and runs
 * queryFloor. queryFloor asks HousePresenter for page 1 and shows a loading dialog, which each
 * FloorDetailView callback dismisses. The right-hand popup menu opens the meter screen, adds a
 * room and then re-queries, or deletes the floor and then leaves the screen. Tapping a list row
 * opens HouseDetailActivity for that room.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.activity.meter.IntelligentMeterActivity;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.adapter.FloorDetailAdapter;
import com.fenrivex.android.activity.house.model.Room;
import com.fenrivex.android.activity.house.view.FloorDetailView;
import com.fenrivex.android.base.BaseActivity;

public class FloorDetailActivity extends BaseActivity implements FloorDetailView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;

    @BindView(R.id.textView_count)
    TextView mCountTextView;
    @BindView(R.id.textView_check)
    TextView mCheckTextView;
    @BindView(R.id.textView_empty)
    TextView mEmptyTextView;

    /**
     * Never changed in this class, so every query asks for page 1.
     */
    private int pageIndex = 1;

    /**
     * Read from the "ParentRoomId" extra; sent as HouseId to the meter screen and as the parent in
     * the add-room call and the row-click intent.
     */
    private int parentRoomId = 0;

    private int floorId = 0;

    private FloorDetailAdapter floorDetailAdapter;
    private HousePresenter housePresenter;
    /**
     * Holds the latest result; row taps read rooms back from it, so it must come from the same
     * response the adapter was given.
     */
    private Room room;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_floor_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getIntent().getStringExtra("RoomName"));
        mRightLayout.setVisibility(View.VISIBLE);

        housePresenter = new HousePresenter(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_white));

        parentRoomId = getIntent().getIntExtra("ParentRoomId", 0);
        floorId = getIntent().getIntExtra("FloorId", 0);

        queryFloor();
    }

    /**
     * 查询楼层
     */
    private void queryFloor() {
        housePresenter.querySingleRoom(parentRoomId, floorId, pageIndex);
        showLoadingDialog();
    }

    @Override
    public void queryFloorDetailSuccess(Room room) {
        dismissLoadingDialog();

        this.room = room;

        // A null result keeps the previous counts and list on screen.
        if (this.room != null) {
            setInformation();
            setAdapter();
        }
    }

    @Override
    public void addFloorHouseSuccess() {
        dismissLoadingDialog();
        // Re-querying after an add refreshes both the counters and the list through
        // queryFloorDetailSuccess.
        queryFloor();
    }

    @Override
    public void deleteFloorSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // The floor no longer exists, so the screen closes instead of reloading.
        onBackPressed();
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
        popupMenu.getMenuInflater().inflate(R.menu.menu_floor_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.see_meter://查看智能表

                        startActivity(new Intent(FloorDetailActivity.this, IntelligentMeterActivity.class)
                                .putExtra("HouseId", parentRoomId)
                                .putExtra("Type", 2));
                        break;

                    case R.id.add_room://添加房间
                        // Success arrives in addFloorHouseSuccess, which re-runs queryFloor.
                        housePresenter.addFloorHouse(parentRoomId, floorId);
                        showLoadingDialog();
                        break;

                    case R.id.delete_floor://删除楼层
                        // Only the floor id is sent; on success deleteFloorSuccess closes this
                        // screen.
                        housePresenter.deleteApartmentFloor(floorId);
                        showLoadingDialog();
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * 设置楼层信息
     */
    private void setInformation() {
        // All three counters come from the same object that getHstatic returns for the current
        // room.
        mCountTextView.setText(room.getHstatic().getCount());
        mCheckTextView.setText(room.getHstatic().getRentedcount());
        mEmptyTextView.setText(room.getHstatic().getVacantcount());
    }

    /**
     * 设置房间数据
     */
    private void setAdapter() {
        // The first result creates the adapter and attaches it; later results go to the same
        // adapter through update, so the ListView keeps one adapter.
        if (floorDetailAdapter == null) {
            floorDetailAdapter = new FloorDetailAdapter(this, room.getHousePendent());
            mListView.setAdapter(floorDetailAdapter);
        } else {
            floorDetailAdapter.update(room.getHousePendent());
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // The position indexes the current room's getHousePendent list, the one the adapter was
        // last given; a tap on the third row sends the ID of element 2.
        startActivity(new Intent(this, HouseDetailActivity.class)
                .putExtra("HouseParentId", parentRoomId)
                .putExtra("HouseChildId", room.getHousePendent().get(position).getID()));
    }
}
