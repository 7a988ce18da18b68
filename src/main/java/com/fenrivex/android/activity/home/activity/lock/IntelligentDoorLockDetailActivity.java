/*
 * Shows one smart door lock passed in through intent extras and routes the user's taps to room
 * binding, tenant authorization, the password screens, or a Bluetooth unlock or reset through the
 * TTLock API. Bluetooth work happens in two steps. A tap records the wanted action in
 * operateAction, raises lockOperationRequested and asks the API to connect. The broadcast receiver
 * then runs the action only when a connected-device broadcast names this lock's MAC. Room binding
 * state lives in doorLock's house id, where 0 means unbound, and is updated from
 * BindRoomActivity's result and from the presenter's unbind callback.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.lock.BindRoom;
import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.activity.home.model.lock.LockKey;
import com.fenrivex.android.activity.home.view.IntelligentDoorLockDetailView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DialogUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

/**
 * 功能描述：智能门锁详情
 **/

public class IntelligentDoorLockDetailActivity extends BaseActivity implements IntelligentDoorLockDetailView{

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_lock_name)
    TextView mLockNameTextView;

    private HomePresenter homePresenter;
    /**
     * Lock record from the "DoorLock" extra. It must be present, because initView reads its name
     * at once. Its house id is updated in place, so onClick's guards see binds and unbinds made on
     * this screen.
     */
    private DoorLock doorLock;
    /**
     * Key material from the "LockKey" extra, passed field by field into the TTLock unlock and
     * reset calls.
     */
    private LockKey lockKey;
    /**
     * Value of the "OpenId" extra, or 0 when absent, handed to the TTLock unlock and reset calls.
     */
    private int openId;
    /**
     * Which Bluetooth action runs once the lock connects: 0 unlocks and 1 resets. setOperateAction
     * does nothing for any other value.
     */
    private int operateAction=0;
    /**
     * True from connectLock until an open, reset or failed-connection broadcast arrives. Connected
     * broadcasts received while it is false are ignored, so a connection not started from this
     * screen triggers nothing.
     */
    private boolean lockOperationRequested;

    /**
     * Dispatches the pending action to openLock or resetLock. It is called only from the receiver,
     * after the device has been matched to this lock.
     */
    private void setOperateAction(int operateAction,ExtendedBluetoothDevice extendedBluetoothDevice) {
        switch (operateAction){
            case 0:
                openLock(extendedBluetoothDevice);
                break;
            case 1:
                resetLock(extendedBluetoothDevice);
                break;
        }
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intelligent_door_lock_detail);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_menu6));
        homePresenter = new HomePresenter(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired for the
        // activity's whole life.
        registerReceiver(mReceiver, getIntentFilter());
        doorLock = (DoorLock) getIntent().getSerializableExtra("DoorLock");
        lockKey = (LockKey) getIntent().getSerializableExtra("LockKey");
        openId=getIntent().getIntExtra("OpenId",0);
        mLockNameTextView.setText(doorLock.getLockName());
    }

    @Override
    public void setListener() {

    }

    /**
     * These four actions must match the strings compared in mReceiver.onReceive. An action dropped
     * here is never delivered, and one added without a branch there is ignored.
     */
    private IntentFilter getIntentFilter(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.fenrivex.android.ACTION_OPEN_DEVICE");
        intentFilter.addAction("com.fenrivex.android.ACTION_RESET_DEVICE");
        intentFilter.addAction("com.fenrivex.android.ACTION_CONNECTED_DEVICE");
        intentFilter.addAction("com.fenrivex.android.ACTION_UNCONNECTED_DEVICE");
        return intentFilter;
    }

    @Override
    public void unbindRoomSuccess() {
        dismissLoadingDialog();
        showToast("解除绑定成功");
        // Zeroing the house id reopens the bind-room entry and blocks the authorized-tenant entry
        // until a new room is bound.
        doorLock.setHouseId(0);
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    @OnClick({R.id.layout_left,R.id.layout_lock,R.id.layout_bind_room,R.id.layout_unbind_room,R.id.layout_delete_authorization,
            R.id.layout_authorized_tenant,R.id.layout_password,R.id.layout_get_password,R.id.layout_delete})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_lock:
                // operateAction is set after the connect request; this works because the connected
                // broadcast is handled on the main thread, after onClick has returned.
                connectLock();
                operateAction=0;
                break;
            case R.id.layout_bind_room:
                // A house id other than 0 means a room is already bound, so binding again requires
                // unbinding first.
                if (doorLock.getHouseId()!=0){
                    showToast("此锁已经绑定过房间了，请先解绑房间");
                    return;
                }
                // Request code 1 is the code onActivityResult checks to read the chosen room back.
                startActivityForResult(new Intent(IntelligentDoorLockDetailActivity.this, BindRoomActivity.class)
                        .putExtra("LockId", doorLock.getLockId()), 1);
                break;
            case R.id.layout_unbind_room:
                // The loading dialog shown next is closed by unbindRoomSuccess or by failed.
                homePresenter.unbindLockRoom(doorLock.getLockId(),doorLock.getHouseId(),doorLock.getHouseType());
                showLoadingDialog();
                break;
            case R.id.layout_delete_authorization:
                // A lock id of 0 is treated as an unidentified lock.
                if (doorLock.getLockId()==0){
                    showToast("未识别锁信息");
                    return;
                }
                startActivity(new Intent(IntelligentDoorLockDetailActivity.this, DeleteAuthorizationActivity.class)
                        .putExtra("LockId", doorLock.getLockId()));
                break;
            case R.id.layout_authorized_tenant:
                // Tenant authorization needs a bound room, meaning a non-zero house id.
                if (doorLock.getHouseId()==0){
                    showToast("请先绑定房间");
                    return;
                }
                startActivity(new Intent(IntelligentDoorLockDetailActivity.this, AuthorizedTenantActivity.class).putExtra("doorLock", doorLock));
                break;
            case R.id.layout_password:
                startActivity(new Intent(this,PasswordManagementActivity.class).putExtra("LockId",doorLock.getLockId()));
                break;
            case R.id.layout_get_password:
                startActivity(new Intent(this,GetPasswordActivity.class).putExtra("LockId",doorLock.getLockId()));
                break;
            case R.id.layout_delete:
                // Nothing happens until the user confirms. The confirm handler starts the same
                // connect flow as unlock but marks the action as a reset.
                DialogUtils.showDoubleWithMessageDialog(IntelligentDoorLockDetailActivity.this, "确认删除门锁?", (dialog,which)->{
                    connectLock();
                    operateAction=1;
                });
                break;
        }
    }

    private void connectLock() {
        // Shows a progress dialog, arms the request flag and connects by MAC. The actual operation
        // waits for the connected-device broadcast handled in mReceiver.
        showLoadingDialog("连接门锁中...");
        lockOperationRequested = true;
        FlyerApplication.getTTLockAPI().connect(doorLock.getLockMac()); // 已连接时也要等连接广播再操作
    }

    /**
     * 开锁
     */
    private void openLock(ExtendedBluetoothDevice extendedBluetoothDevice) {
        // If the device is connected, this sends an administrator unlock built from lockKey and
        // stamped with the current time in milliseconds. Otherwise it reconnects, and because
        // lockOperationRequested is still true, the next connected broadcast for this lock comes
        // back here.
        if (FlyerApplication.getTTLockAPI().isConnected(extendedBluetoothDevice)){
            FlyerApplication.getTTLockAPI().unlockByAdministrator(extendedBluetoothDevice, openId, lockKey.getLockVersionStr(), lockKey.getAdminPwd(),
                    lockKey.getLockKey(), lockKey.getLockFlagPos(), System.currentTimeMillis(),lockKey.getAesKeyStr(),
                    lockKey.getTimezoneRawOffset());
        } else {
            FlyerApplication.getTTLockAPI().connect(extendedBluetoothDevice);
        }
    }

    /**
     * 重置锁
     */
    private void resetLock(ExtendedBluetoothDevice extendedBluetoothDevice) {
        // Pinning the action to 1 keeps a reconnect from the else branch on the reset path.
        operateAction=1;
        if (FlyerApplication.getTTLockAPI().isConnected(extendedBluetoothDevice)){
            // The flag position sent is one more than the stored value; for example, a stored
            // position of 3 is sent as 4.
            FlyerApplication.getTTLockAPI().resetLock(extendedBluetoothDevice, openId, lockKey.getLockVersionStr(),
                    lockKey.getAdminPwd(), lockKey.getLockKey(), lockKey.getLockFlagPos() + 1,lockKey.getAesKeyStr());
        } else {
            FlyerApplication.getTTLockAPI().connect(extendedBluetoothDevice);
        }
    }

    private boolean isCurrentLock(ExtendedBluetoothDevice device) {
        // Matches by MAC address, ignoring case. A broadcast from another lock, or one with no
        // device or no address, gives false.
        return device != null && doorLock != null && device.getAddress() != null
                && device.getAddress().equalsIgnoreCase(doorLock.getLockMac());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bind-room screen (request 1) carries a "BindRoom"
        // extra. Its house id and type are copied into doorLock, so later taps and the unbind call
        // use the new room.
        if (requestCode==1&&resultCode==RESULT_OK){
            BindRoom bindRoom= (BindRoom) data.getSerializableExtra("BindRoom");
            doorLock.setHouseId(bindRoom.getHouseId());
            doorLock.setHouseType(bindRoom.getHouseType());
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.fenrivex.android.ACTION_OPEN_DEVICE")) {
                ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable(
                        "DEVICE");
                // Clearing the flag means a later connection to the same lock does not unlock it
                // again.
                lockOperationRequested = false;
                showToast("开锁成功");
                dismissLoadingDialog();
            }
            else if (action.equals("com.fenrivex.android.ACTION_RESET_DEVICE")) {
                lockOperationRequested = false;
                showToast("重置成功");
                // After a reset the screen closes through onBackPressed.
                onBackPressed();
            }
            else if(action.equals("com.fenrivex.android.ACTION_CONNECTED_DEVICE")){
                // The connect dialog is closed for every connected broadcast, even one ignored
                // below.
                dismissLoadingDialog();
                ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("DEVICE");
                if (!lockOperationRequested || !isCurrentLock(extendedBluetoothDevice)) {
                    return;
                }
                setOperateAction(operateAction,extendedBluetoothDevice);
            }
            else if(action.equals("com.fenrivex.android.ACTION_UNCONNECTED_DEVICE")){
                ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("DEVICE");
                Log.e("连接失败","门锁名称："+extendedBluetoothDevice.getName());
                // A failed connection cancels the pending action, so the user must tap again to
                // retry.
                lockOperationRequested = false;
                dismissLoadingDialog();
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver registered in initView is removed first, then the TTLock API is asked to
        // disconnect.
        unregisterReceiver(mReceiver);
        FlyerApplication.getTTLockAPI().disconnect();
    }
}
