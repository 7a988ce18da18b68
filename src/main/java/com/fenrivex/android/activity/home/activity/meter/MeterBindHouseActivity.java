/*
 * Binds a meter, received as a serialized extra, to a room or house, and the flow splits on
 * meter.isIsnode(). When that is true, initView asks the presenter for the rooms, queryRoomSuccess
 * fills the wheel picker, and the picker's dismiss callback records the chosen index. When it is
 * false, tapping the room row opens a search screen with request code 1, and onActivityResult
 * stores the returned house. Submit calls meterBindHouse with flag 1 and the room ID, or flag 0
 * and the house id. The presenter answers through saveMeterBindHouseSuccess or failed, and each of
 * these hides the loading dialog shown before the request.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.activity.home.view.MeterBindHouseView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.base.BaseActivity;
import com.zennovio.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class MeterBindHouseActivity extends BaseActivity implements MeterBindHouseView {
    @BindView(R.id.textView)
    TextView mTextView;//标题
    @BindView(R.id.textView_room)
    TextView mRoomTextView;//房间

    private HomePresenter homePresenter;//主页
    private Meter meter;//智能表详情

    /**
     * Filled only by queryRoomSuccess. mRoomSelected indexes this list, so the list and the picker
     * must come from the same response.
     */
    private List<MeterRoom> meterRomList;//房间列表
    private SimplePickView simplePickView;//滚轮

    /**
     * Set only on the non-node path, from the search result, and read by submit on that same path.
     */
    private SearchHouse searchHouse;//搜索的房屋

    private int pageIndex = 1;//页码
    /**
     * Index into meterRomList, updated when the picker is dismissed and read on a node submit.
     */
    private int mRoomSelected = 0;//房间选中的position

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_meter_bind_house);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.meter_detail_bind_house));//标题

        homePresenter = new HomePresenter(this);
        // The meter must be supplied under the key meter, because initView, onClick and submit all
        // dereference it.
        meter = (Meter) getIntent().getSerializableExtra("meter");

        simplePickView = new SimplePickView(this);

        /**
         * 如果工程下面有房间直接弹出房间选择框
         * 没有就跳转到选择房屋界面
         */
        if (meter.isIsnode()) {
            // Requests page 1 of the rooms under the meter's ccode; pageIndex never changes here.
            // The reply arrives in queryRoomSuccess or in failed.
            homePresenter.queryHouseDepend(meter.getCcode(), pageIndex, 1);
            showLoadingDialog();
        }
    }

    @Override
    public void setListener() {
        /**
         * 滚轮查询框
         */
        simplePickView.setOnPickViewDisMissListener(new SimplePickView.OnPickViewDisMissListener() {
            @Override
            public void onDisMiss(int position) {
                // The reported position is used directly as an index into meterRomList. This works
                // only because getStringList builds the picker items in list order.
                mRoomSelected = position;
                mRoomTextView.setText(meterRomList.get(position).getName());//显示选择的房间名字
            }
        });
    }

    /**
     * 返回查询的房间信息
     *
     * @param meterRomList
     */
    @Override
    public void queryRoomSuccess(List<MeterRoom> meterRomList) {
        dismissLoadingDialog();
        this.meterRomList = meterRomList;
        // The wheel shows room names in list order, so a picker position equals a list index.
        simplePickView.setWheelViewData(getStringList(meterRomList));
    }

    @Override
    public void saveMeterBindHouseSuccess() {
        dismissLoadingDialog();

        showToast("绑定成功");
        // Leaves the screen once the bind is confirmed.
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_room, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left://返回
                onBackPressed();
                break;
            case R.id.layout_room://房间
                if (meter.isIsnode()) {
                    simplePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {
                    // Type 5 goes to the search screen. Request code 1 is the one onActivityResult
                    // matches.
                    startActivityForResult(new Intent(this, CommonSearchActivity.class).putExtra("Type", 5), 1);
                }
                break;
            case R.id.button_submit://提交
                // Empty room text means nothing has been chosen on either path, so submit is
                // blocked until a room or house is shown.
                if (mRoomTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.door_lock_select_room_hint));
                    return;
                }
                // Node meters bind with flag 1 and the selected room's ID; other meters bind with
                // flag 0 and the searched house's id. Both calls use the meter's pcode and uuid.
                if (meter.isIsnode()) {
                    homePresenter.meterBindHouse(meter.getPcode(), meter.getUuid(), 1, meterRomList.get(mRoomSelected).getID());
                } else {
                    homePresenter.meterBindHouse(meter.getPcode(), meter.getUuid(), 0, searchHouse.getId());
                }

                // Shown after the request is issued and hidden by whichever presenter callback
                // answers.
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the search screen is accepted. A cancel leaves the
        // previous house and room text unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
            mRoomTextView.setText(searchHouse.getName());

        }
    }

    /**
     * 设置滚轮显示数据
     *
     * @param meterRomList
     * @return
     */
    private ArrayList<String> getStringList(List<MeterRoom> meterRomList) {
        // Example: rooms named A and B become [A, B], so picker position 1 maps back to the second
        // room.
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < meterRomList.size(); i++) {
            stringList.add(meterRomList.get(i).getName());
        }
        return stringList;
    }
}
