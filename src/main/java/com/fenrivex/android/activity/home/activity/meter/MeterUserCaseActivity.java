/*
 * Lets the user choose a meter's usage scene, its read area and the rooms that share it, then
 * saves the choice. The scene index held in position drives the screen. initView derives it from
 * meter.getDevno(), and the scene dialog can change it. Index 2 shows and checks the read-area
 * picker, while indexes 0 and 1 show and check the shared-room list. Room names come from the
 * presenter into meterRomList, and shared rooms arrive from an add screen through
 * onActivityResult. Save validates the input, maps position to a devno string and sends everything
 * to the presenter, which answers through saveMeterUserCaseSuccess or failed.
 */
package com.fenrivex.android.activity.home.activity.meter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.MeterUserCaseAdapter;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.activity.home.model.meter.ShareRoom;
import com.fenrivex.android.activity.home.view.MeterUserCaseView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.listview.FullHeightListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能表用水界面、配置用户案例
 */
public class MeterUserCaseActivity extends BaseActivity implements MeterUserCaseView {
    @BindView(R.id.textView)
    TextView mTextView;//标题
    @BindView(R.id.textView_right)
    TextView mRightTextView;//右上角保存

    @BindView(R.id.textView_scene)
    TextView mSceneTextView;//用水场景
    @BindView(R.id.textView_reading_table)
    TextView mReadTableTextView;//读表区域
    @BindView(R.id.imageView_reading_table_arrow)
    ImageView mReadTableImageView;//读表区域右侧的箭头

    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;//保存
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;//右上角图标

    @BindView(R.id.layout_content)
    LinearLayout mContentLayout;//分摊

    @BindView(R.id.fullHeightListView)
    FullHeightListView mFullHeightListView;//分摊房间的列表

    /**
     * Both arrays are indexed by the same scene position, so entry i of one goes with entry i of
     * the other. The third read-area entry is placeholder text, and the save path compares against
     * it to detect that no room was picked.
     */
    private static String[] sceneType = {"总公共区域", "独立公共区域", "个人房间"};//用水场景
    private static String[] readArea = {"总公共区域加个人房间", "独立公共区域", "请选择"};//读表区域

    private MeterUserCaseAdapter meterUserCaseAdapter;//列表适配器

    private HomePresenter homePresenter;//主页
    private Meter meter;//智能表详情

    /**
     * Starts empty so the size check in onClick works before the query returns. queryRoomSuccess
     * replaces it.
     */
    private List<MeterRoom> meterRomList;//分摊房间列表
    /**
     * Stays null until the add-room screen returns a result, and saving scene 0 or 1 requires it.
     */
    private List<MeterRoom> addRoomList;

    /**
     * Scene index from 0 to 2, shared by initInformation, both dialogs and the save path.
     * getSceneType may set it from the meter.
     */
    private int position = 0;//用电场景在列表中的位置
    /**
     * Stays 0 until a room is picked in the area dialog. It is sent on every save, whatever the
     * scene.
     */
    private int selectHouseId = 0;//选中的房屋ID
    private int pageIndex = 1;//页码

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_meter_user_case);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.meter_detail_scene));//标题

        //右上角
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.GONE);//对号
        mRightTextView.setVisibility(View.VISIBLE);//保存
        mRightTextView.setText(getString(R.string.app_save));

        meterRomList = new ArrayList<>();

        homePresenter = new HomePresenter(this);
        meter = (Meter) getIntent().getSerializableExtra("meter");

        if (meter != null) {
            //初始化信息（用电场景）
            initInformation();
        }
        //查询房间
        homePresenter.queryHouseDepend(meter.getCcode(), pageIndex, 1);
        showLoadingDialog();
    }

    @Override
    public void setListener() {

    }

    /**
     * 初始化信息（用电场景）
     */
    private void initInformation() {
        // getSceneType must run first because it sets position, which the next three lines read.
        // Example: devno 9 gives position 2, so the read area shows the placeholder, its arrow
        // becomes visible and the share layout is hidden.
        mSceneTextView.setText(getSceneType(meter.getDevno()));
        mReadTableTextView.setText(readArea[position]);
        // This is the same visibility rule that showUserCaseDialog applies, so the two places must
        // change together.
        mReadTableImageView.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        mContentLayout.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * 返回查询到的房间列表
     *
     * @param meterRomList
     */
    @Override
    public void queryRoomSuccess(List<MeterRoom> meterRomList) {
        dismissLoadingDialog();
        // Replaces the list that both showAreaDialog and its click handler index into.
        this.meterRomList = meterRomList;
    }

    /**
     * 保存用水场景成功
     *
     * @param msg
     */
    @Override
    public void saveMeterUserCaseSuccess(String msg) {
        dismissLoadingDialog();
        showToast(msg);
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_scene, R.id.layout_read_area, R.id.layout_add_room, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left://返回
                onBackPressed();
                break;
            case R.id.layout_scene://用水场景
                showUserCaseDialog();
                break;
            case R.id.layout_read_area://读表区域
                // The read area can be chosen only for scene 2; for other scenes a tap does
                // nothing.
                if (position == 2) {
                    if (meterRomList.size() > 0) {
                        showAreaDialog();
                    } else {
                        showToast("没有查询到读表区域");
                    }
                }
                break;
            case R.id.layout_add_room://添加分摊房间
                // Request code 1 is matched in onActivityResult, which takes the rooms returned
                // from the add screen.
                startActivityForResult(new Intent(this, ShareRoomAddActivity.class).putExtra("meter", meter), 1);
                break;
            case R.id.layout_right://保存
                // Stays empty except for scene 2, where it becomes the meter's pcode.
                String programeid = "";
                if (mSceneTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.meter_detail_scene_hint));
                    return;
                }

                /**
                 * 选择个人房间读表
                 */
                if (position == 2) {
                    // Comparing against the placeholder readArea[2] detects that no room was
                    // picked, so changing that string means changing this check too.
                    if (mReadTableTextView.getText().toString().equals("请选择")) {
                        showToast(getString(R.string.meter_detail_reading_table_hint));
                        return;
                    }
                    programeid = meter.getPcode();
                } else {
                    // Scenes 0 and 1 need at least one result from the add-room screen before
                    // saving.
                    if (addRoomList == null) {
                        showToast(getString(R.string.meter_detail_apportionment_room_hint));
                        return;
                    }

                    //判断分摊比例是否正确
                    if (!checkSharePercent()) {
                        showToast(getString(R.string.meter_detail_apportionment_room_percent_hint));
                        return;
                    }
                }

                String devno = "";
                // The scene index maps in reverse to the devno that is sent: 0 becomes "2", 1
                // becomes "1", and 2 becomes "0".
                switch (position) {
                    case 0:
                        devno = "2";
                        break;
                    case 1:
                        devno = "1";
                        break;
                    case 2:
                        devno = "0";
                        break;
                    default:
                        break;
                }
                // The reply arrives in saveMeterUserCaseSuccess or failed, and both hide the
                // dialog shown on the next line.
                homePresenter.setMeterChangeType(meter.getUuid(), devno, getShareRoomList(), selectHouseId, programeid);
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 检查分摊的比例
     *
     * @return false 表示有问题，true表示正确
     */
    private boolean checkSharePercent() {
        // Reads the adapter's own list and returns false at the first row whose percent is an
        // empty string. An empty list passes.
        boolean result = true;
        for (int i = 0; i < meterUserCaseAdapter.meterRomList.size(); i++) {
            if (meterUserCaseAdapter.meterRomList.get(i).getPercent().equals("")) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 拿到要提交的数据
     *
     * @return
     */
    private List<ShareRoom> getShareRoomList() {
        List<ShareRoom> shareRoomList = new ArrayList<>();
        // With no adapter yet, an empty list is sent. This happens on a scene 2 save when no rooms
        // were added.
        if (meterUserCaseAdapter == null) {
            return shareRoomList;
        }

        // Each row becomes one ShareRoom, carrying the row's electricid as devid and its percent
        // string unchanged.
        for (int i = 0; i < meterUserCaseAdapter.meterRomList.size(); i++) {
            ShareRoom shareRoom = new ShareRoom();
            shareRoom.setDevid(meterUserCaseAdapter.meterRomList.get(i).getElectricid());
            shareRoom.setPercent(meterUserCaseAdapter.meterRomList.get(i).getPercent());
            shareRoomList.add(shareRoom);
        }
        return shareRoomList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each result replaces addRoomList entirely, and setAdapter then displays it.
            addRoomList = (List<MeterRoom>) data.getSerializableExtra("MeterRoomList");
            setAdapter();
        }
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        // The adapter is created once, and later results are passed to update, so the list view
        // keeps a single adapter.
        if (meterUserCaseAdapter == null) {
            meterUserCaseAdapter = new MeterUserCaseAdapter(this, addRoomList);
            mFullHeightListView.setAdapter(meterUserCaseAdapter);
        } else {
            meterUserCaseAdapter.update(addRoomList);
        }
    }

    /**
     * 拿到房间列表的名字
     *
     * @return
     */
    private String[] getAreaArray() {
        // Names follow meterRomList order, so a dialog index maps back to the same room.
        String[] areas = new String[meterRomList.size()];
        for (int i = 0; i < meterRomList.size(); i++) {
            areas[i] = meterRomList.get(i).getName();
        }
        return areas;
    }

    /**
     * 显示选择用水场景对话框
     */
    private void showUserCaseDialog() {
        new AlertDialog.Builder(this).setItems(sceneType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing a scene resets the read-area text to readArea[which]. For scene 2 this
                // brings back the placeholder even after an earlier pick, while selectHouseId
                // keeps its old value.
                position = which;
                mSceneTextView.setText(sceneType[which]);
                mReadTableTextView.setText(readArea[which]);
                mReadTableImageView.setVisibility(which == 2 ? View.VISIBLE : View.INVISIBLE);
                mContentLayout.setVisibility(which == 2 ? View.GONE : View.VISIBLE);
            }
        }).create().show();
    }

    /**
     * 选择所有房间对话框
     */
    private void showAreaDialog() {
        new AlertDialog.Builder(this).setItems(getAreaArray(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index which works for both meterRomList and the name array, because
                // getAreaArray builds the names in list order.
                selectHouseId = meterRomList.get(which).getID();
                mReadTableTextView.setText(getAreaArray()[which]);
            }
        }).create().show();
    }

    /**
     * 通过用水类型拿到展示文字
     *
     * @param type
     * @return
     */
    private String getSceneType(int type) {
        String userCase = "";
        // Types 13, 11 and 9 map to scenes 0, 1 and 2 and set position as a side effect. Any other
        // type returns an empty string and leaves position as it was, so save later asks the user
        // to pick a scene.
        switch (type) {
            case 13:
                position = 0;
                userCase = sceneType[0];
                break;
            case 11:
                position = 1;
                userCase = sceneType[1];
                break;
            case 9:
                position = 2;
                userCase = sceneType[2];
                break;
        }
        return userCase;
    }
}
