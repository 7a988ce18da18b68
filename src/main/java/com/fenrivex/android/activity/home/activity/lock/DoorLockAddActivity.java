/*
 * Last step of adding a lock. It receives the lock's data string from the scan screen, lets the
 * user pick a room through CommonSearchActivity, and sends the lock data, room name and house id
 * to HomePresenter. The picked SearchHouse returns in onActivityResult under request code 1 and
 * fills the room text. On success it closes the DoorLockNearActivity still on the stack and then
 * itself, returning past the scan screen.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.view.DoorLockAddView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.manager.ActivityManager;

public class DoorLockAddActivity extends BaseActivity implements DoorLockAddView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_room)
    TextView mRoomTextView;

    /**
     * The "LockData" extra placed by DoorLockNearActivity after the lock is initialized.
     */
    private String lockData;
    private HomePresenter homePresenter;
    /**
     * Set only in onActivityResult, and it supplies the house id when adding.
     */
    private SearchHouse searchHouse;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_door_lock_add);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_add));

        lockData = getIntent().getStringExtra("LockData");

        homePresenter = new HomePresenter(this);
    }

    @Override
    public void setListener() {
        
    }

    @Override
    public void saveDoorLockSuccess() {
        dismissLoadingDialog();
        showToast("添加成功");
        ActivityManager.getAppManager().finishActivity(DoorLockNearActivity.class);
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_room, R.id.button_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_room:
                // Request code 1 must match the check in onActivityResult or the picked room is
                // ignored.
                startActivityForResult(new Intent(this, CommonSearchActivity.class).putExtra("Type", 4), 1);
                break;
            case R.id.button_add:
                // The room text is written only together with searchHouse, so an empty text means
                // no room has been picked and searchHouse must not be read yet.
                if (mRoomTextView.getText().toString().equals("")) {
                    showToast(getString(R.string.door_lock_select_room_hint));
                    break;
                }

                homePresenter.initDoorLock(lockData, mRoomTextView.getText().toString(), searchHouse.getHouseId());
                showLoadingDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier room text and searchHouse unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
            mRoomTextView.setText(searchHouse.getName());
        }
    }
}
