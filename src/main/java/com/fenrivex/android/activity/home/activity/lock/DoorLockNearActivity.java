/*
 * Scans for nearby locks over Bluetooth through the TTLock API held by FlyerApplication, lists
 * them, and initializes the one the user taps. Results arrive as broadcasts: a found device
 * updates the adapter, a connection triggers initialization, and an initialization result opens
 * DoorLockAddActivity with the lock data. The receiver is registered in initView and unregistered
 * in onDestroy. Scanning starts only once location permission is held, either at once or after the
 * permission dialog.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.adapter.DoorLockAddAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.util.DeviceUtils;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.util.PermissionUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class DoorLockNearActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_search)
    LinearLayout mSearchLayout;
    @BindView(R.id.listView)
    ListView mListView;

    private DoorLockAddAdapter doorLockAddAdapter;
    private List<ExtendedBluetoothDevice> lockList;

    /**
     * Coarse location is the one permission checked before a scan may start.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int PERMISSION_REQUEST_CODE = 10;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_door_lock_near);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_near));

        mSearchLayout.setVisibility(View.VISIBLE);

        // Registered before the scan starts so no device broadcast is missed. It is paired with
        // unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, getIntentFilter());
        lockList = new ArrayList<>();

        setAdapter();

        // Bluetooth is enabled and the service started before the permission check, because that
        // check may start scanning straight away.
        startBluetooth();
        requestPermissions();
    }

    /**
     * Actions compared in mReceiver's onReceive.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrivex.android.ACTION_BLE_DEVICE");
        filter.addAction("com.fenrivex.android.ACTION_BLE_DISCONNECTED");
        filter.addAction("com.fenrivex.android.ACTION_INIT_DEVICE");
        filter.addAction("com.fenrivex.android.ACTION_CONNECTED_DEVICE");
        filter.addAction("com.fenrivex.android.ACTION_UNCONNECTED_DEVICE");
        return filter;
    }

    private void requestPermissions() {
        if (PermissionUtils.hasPermissions(permissions)) {
            FlyerApplication.getTTLockAPI().startBTDeviceScan();
        } else {
            ActivityCompat.requestPermissions(this, permissions,
                    PERMISSION_REQUEST_CODE);
        }
    }

    private void startBluetooth() {
        FlyerApplication.getTTLockAPI().requestBleEnable(this);
        FlyerApplication.getTTLockAPI().startBleService(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scan starts only when the result belongs to this request and every permission was
        // granted. Otherwise a dialog offers the app settings page.
        if (PERMISSION_REQUEST_CODE == requestCode
                && PermissionUtils.hasAllPermissionGranted(grantResults)) {
            FlyerApplication.getTTLockAPI().startBTDeviceScan();
        } else {
            DialogUtils.showSingleWithMessageDialog(this,
                    getResources().getString(R.string.app_permissions),
                    "去设置",
                    onClickListener);
        }
    }

    @Override
    public void setListener() {
        
    }

    @OnClick({R.id.layout_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    /**
     * A lock must report isTouch before it can be initialized. Otherwise a dialog only asks the
     * user to touch it.
     */
    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        ExtendedBluetoothDevice device = lockList.get(position);
        if (device.isTouch()) {
            initLock(device);
            showLoadingDialog("初始化中...");
        } else {
            DialogUtils.showSingleWithMessageDialog(this, "添加锁之前，请先用手触摸锁，使它成为激活状态。", null);
        }
    }

    /**
     * Opens this app's settings page so the user can grant the refused permission.
     */
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            DeviceUtils.startAppSettings(DoorLockNearActivity.this);
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.fenrivex.android.ACTION_BLE_DEVICE")) {
                ExtendedBluetoothDevice device = intent.getExtras().getParcelable("DEVICE");
                // Hides the searching indicator once any device has been reported.
                doorLockAddAdapter.updateDevice(device);
                mSearchLayout.setVisibility(View.GONE);
            } else if (action.equals("com.fenrivex.android.ACTION_CONNECTED_DEVICE")) {
                ExtendedBluetoothDevice device = intent.getExtras().getParcelable("DEVICE");
                Log.e("连接成功", "门锁名称：" + device.getName());

                // The device is now connected, so this second initLock call goes on to
                // lockInitialize.
                initLock(device);
            } else if (action.equals("com.fenrivex.android.ACTION_UNCONNECTED_DEVICE")) {
                ExtendedBluetoothDevice device = intent.getExtras().getParcelable("DEVICE");
                Log.e("连接失败", "门锁名称：" + device.getName());
                // A failed connection only closes the loading dialog, and the user may tap the
                // lock again.
                dismissLoadingDialog();
            } else if (action.equals("com.fenrivex.android.ACTION_INIT_DEVICE")) {
                dismissLoadingDialog();

                String lockData = intent.getExtras().getString("DEVICE");
                // An empty data string shows a toast asking for a reset. Any other value opens the
                // add screen with it.
                if (lockData.equals("")) showToast("该门锁暂时无法添加，请重置门锁");
                else startActivity(new Intent(DoorLockNearActivity.this, DoorLockAddActivity.class).putExtra("LockData", lockData));
            }
        }
    };

    /**
     * The first call creates the adapter over lockList. Later calls pass the same list to update.
     */
    private void setAdapter() {
        if (doorLockAddAdapter == null) {
            doorLockAddAdapter = new DoorLockAddAdapter(this, lockList);
            mListView.setAdapter(doorLockAddAdapter);
        } else {
            doorLockAddAdapter.update(lockList);
        }
    }

    /**
     * Initializes the lock directly if it is already connected. Otherwise it connects, and the
     * ACTION_CONNECTED_DEVICE branch calls this method again.
     */
    private void initLock(ExtendedBluetoothDevice device){
        if (FlyerApplication.getTTLockAPI().isConnected(device)) {
            FlyerApplication.getTTLockAPI().lockInitialize(device);
        } else {
            FlyerApplication.getTTLockAPI().connect(device);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here, matching its registration in initView, and the BLE
        // service started in startBluetooth is stopped.
        unregisterReceiver(mReceiver);
        FlyerApplication.getTTLockAPI().stopBleService(this);
    }
}
