/*
 * Binds a door lock, given by the "LockId" extra, to a room the user picks. Tapping the room row
 * opens CommonSearchActivity with Type 4 for a result, and onActivityResult keeps the returned
 * SearchHouse and shows its address. Submitting requires a chosen room and calls bindLockRoom.
 * bindRoomSuccess then returns the resulting BindRoom to the caller with RESULT_OK before closing.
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
import com.fenrivex.android.activity.home.model.lock.BindRoom;
import com.fenrivex.android.activity.home.view.BindRoomView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.base.BaseActivity;

/**
 * 绑定房间
 */
public class BindRoomActivity extends BaseActivity implements BindRoomView {
    /**
     * 标题
     */
    @BindView(R.id.textView)
    TextView mTextView;
    /**
     * 房间
     */
    @BindView(R.id.textView_room)
    TextView mRoomTextView;

    /**
     * 首页解析器
     */
    private HomePresenter homePresenter;
    /**
     * 房间搜索
     */
    private SearchHouse searchHouse;
    /**
     * 门锁id
     */
    private int lockId;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_room);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_bind_room));
        homePresenter = new HomePresenter(this);
        // Without the extra, lockId falls back to 0 and is still sent on submit.
        lockId = getIntent().getIntExtra("LockId", 0);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void bindRoomSuccess(BindRoom bindRoom) {
        dismissLoadingDialog();
        showToast("绑定成功");
        Intent intent = new Intent();
        intent.putExtra("BindRoom", bindRoom);
        // The result is set before onBackPressed so the calling screen receives the BindRoom under
        // the key "BindRoom".
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void failed(String errorMsg) {
        dismissLoadingDialog();
        showToast(errorMsg);
    }

    @OnClick({R.id.layout_left, R.id.layout_room, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_room:
                // Request code 1 is what onActivityResult checks to recognise the room search
                // reply.
                startActivityForResult(new Intent(this, CommonSearchActivity.class).putExtra("Type", 4), 1);
                break;
            case R.id.button_submit:
                // searchHouse stays null until a room search returns, so submitting before that
                // shows the select-room hint.
                if (searchHouse == null) {
                    showToast(getString(R.string.door_lock_select_room_hint));
                    return;
                }
                homePresenter.bindLockRoom(lockId, searchHouse.getHouseId(), searchHouse.getHouseType());
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled searches leave the previous choice in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            searchHouse = (SearchHouse) data.getSerializableExtra("searchHouse");
            // The label joins city, area, address and name with no separators.
            mRoomTextView.setText(searchHouse.getCityName() + searchHouse.getAreaName() + searchHouse.getAdress() + searchHouse.getName());
        }
    }
}
