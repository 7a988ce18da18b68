/*
 * Starts process-wide services when the app launches: it creates the app folder on external
 * storage, installs the crash handler, builds one TTLockAPI bound to a lock callback, and swaps
 * Glide's URL loader for ImageUrlLoader. The callback turns six lock events (device found,
 * connected, disconnected, initialised, unlocked, reset) into broadcasts limited to this app's
 * package, carrying either the device or the lock data as JSON under Config.DEVICE; every other
 * event is ignored. The instance and the lock API sit in static fields, so getInstance and
 * getTTLockAPI return null until onCreate has run.
 */
package com.fenrivex.android;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.fenrivex.android.crash.CrashHandler;
import com.fenrivex.android.http.ImageUrlLoader;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.io.File;
import java.io.InputStream;

public class FlyerApplication extends Application {

    public static String response = "";

    /**
     * Set at the start of onCreate; being static, it lets code reach the application without
     * holding a Context.
     */
    private static FlyerApplication instance;
    /**
     * One lock API per process; each call to initLock replaces it.
     */
    private static TTLockAPI ttLockAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initLock, because initLock passes the static instance rather
        // than this to TTLockAPI; reversing the order would hand it null.
        instance = this;
        // Only the top folder at sdCardPath is made here; the Crash subfolder is not created by
        // this step.
        createApplicationFolder();
        /***注册崩溃捕捉机制***/
        CrashHandler.getInstance().init(this);

        // mTTLockCallback is a field initializer, so it is already set during construction, before
        // onCreate reaches this call.
        initLock();
        // Replaces Glide's GlideUrl-to-InputStream loader, so every image Glide loads by URL goes
        // through ImageUrlLoader's factory instead of the default network loader.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new ImageUrlLoader.Factory());
    }

    /***创建应用相关的文件夹***/
    private void createApplicationFolder() {
        // 在SD上创建文件夹
        File dirFile = new File(Config.sdCardPath);
        // Creates the folder only when it is missing; mkdirs also builds any missing parent
        // folders.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
    }

    /**
     * Returns null if called before the application's onCreate has run.
     */
    public static FlyerApplication getInstance() {
        return instance;
    }

    /**
     * Public, so callers can rebuild the API; each call builds a fresh TTLockAPI bound to the same
     * callback, and code holding the old one keeps the stale object.
     */
    public void initLock() {
        ttLockAPI = new TTLockAPI(instance, mTTLockCallback);
    }

    /**
     * Returns null until initLock has run.
     */
    public static TTLockAPI getTTLockAPI(){
        return  ttLockAPI;
    }

    /**
     * Only six methods here act on an event; the rest have empty bodies, so those results from the
     * lock are dropped.
     */
    TTLockCallback mTTLockCallback = new TTLockCallback() {
        // Each scanned lock is broadcast as a Parcelable; because ExtendedBluetoothDevice is
        // Parcelable, the first broadcastUpdate overload is chosen.
        @Override
        public void onFoundDevice(ExtendedBluetoothDevice device) {
            // 查询发现的设备；
            broadcastUpdate(Config.ACTION_BLE_DEVICE, Config.DEVICE, device);
        }

        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int currentAction, int state, long fingerPrintId, int totalCount, Error error) {
            // 添加指纹
        }

        @Override
        public void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error) {
            // 设置删除密码；
        }

        @Override
        public void onAddKeyboardPassword(ExtendedBluetoothDevice device, int currentAction, String password, long startDate, long endDate, Error error) {
            // 添加键盘密码；
        }

        @Override
        public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error) {
            // 删除全部键盘密码
        }

        @Override
        public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int currentAction, String password, Error error) {
            // 删除单个键盘密码
        }

        @Override
        public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error) {
            // 设置键盘最大数量
        }

        @Override
        public void onGetOperateLog(ExtendedBluetoothDevice device, String logContent, Error error) {
            // 获取日志
        }

        // Closing the lock is not broadcast; battery, signal strength and the unique id are
        // ignored.
        @Override
        public void onLock(ExtendedBluetoothDevice device, int currentAction, int battery, int RSSI, long uniqueId, Error error) {
            // 关闭门锁；
        }

        @Override
        public void onAddICCard(ExtendedBluetoothDevice device, int currentAction, int state, long cardId, Error error) {
            // 添加IC卡
        }

        // Lets screens learn that the Bluetooth link to a lock is up, with the device under
        // DEVICE.
        @Override
        public void onDeviceConnected(ExtendedBluetoothDevice device) {
            // 连接门锁
            broadcastUpdate(Config.ACTION_CONNECTED_DEVICE, Config.DEVICE, device);
        }

        // Both outcomes send the same ACTION_INIT_DEVICE action: on success the lock data as a
        // JSON string, on failure an empty string, so receivers tell the result by checking
        // whether the extra is empty.
        @Override
        public void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error) {
            // 锁初始化；
            if(error == Error.SUCCESS){
                // Logs with a tag built from a fixed prefix plus the lock's name, so entries from
                // different locks can be told apart.
                Log.e("\u95e8\u9501"+device.getName(), "\u521d\u59cb\u5316\u6210\u529f");

                String jsonString = lockData.toJson();
                broadcastUpdate(Config.ACTION_INIT_DEVICE, Config.DEVICE, jsonString);
            }else{
                Log.e("\u95e8\u9501"+device.getName(), "\u521d\u59cb\u5316\u5931\u8d25="+error.getErrorMsg());
                // lockData is not touched on failure; the empty string picks the String overload
                // of broadcastUpdate.
                broadcastUpdate(Config.ACTION_INIT_DEVICE, Config.DEVICE, "");
            }
        }

        @Override
        public void onDeleteFingerPrint(ExtendedBluetoothDevice device, int currentAction, long cardId, Error error) {
            // 删除指纹；
        }

        @Override
        public void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int currentAction, String password, String newPassword, Error error) {
            // 修改键盘密码；
        }

        @Override
        public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int currentAction, long cardId, long startTime, long endTime, Error error) {
            // 修改指纹周期；
        }

        @Override
        public void onGetLockSwitchState(ExtendedBluetoothDevice device, int currentAction, int state, Error error) {
            // 获取锁状态；
        }

        @Override
        public void onGetLockTime(ExtendedBluetoothDevice device, long lockTimestamp, Error error) {
            // 获取锁时间；
        }

        @Override
        public void onSetLockName(ExtendedBluetoothDevice device, String name, Error error) {
            // 设置锁名称；
        }

        @Override
        public void onGetElectricQuantity(ExtendedBluetoothDevice device, int battery, Error error) {
            // 获取锁电量；
        }

        @Override
        public void onSearchICCard(ExtendedBluetoothDevice device, int currentAction, String cardNum, Error error) {
            // 查询IC卡
        }

        @Override
        public void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int currentAction, int operate, Error error) {
            // 屏幕密码操作
        }

        @Override
        public void onModifyICCardPeriod(ExtendedBluetoothDevice device, int currentAction, long cardId, long startTime, long endTime, Error error) {
            // 修改IC卡周期；
        }

        // Sent for every disconnect, not only for ones that follow an error.
        @Override
        public void onDeviceDisconnected(ExtendedBluetoothDevice device) {
            // 断开连接门锁
            broadcastUpdate(Config.ACTION_UNCONNECTED_DEVICE, Config.DEVICE, device);
        }

        @Override
        public void onSearchDeviceFeature(ExtendedBluetoothDevice device, int currentAction, int deviceFeature, Error error) {
            // 查询门锁是否支持
        }

        @Override
        public void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error) {
            // 读取门锁信息
        }

        // An overload of onAddFingerPrint without the total count; both versions ignore the event.
        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int currentAction, int state, long cardId, Error error) {
            // 添加指纹
        }

        @Override
        public void onClearFingerPrint(ExtendedBluetoothDevice device, int currentAction, Error error) {
            // 清空指纹
        }

        @Override
        public void onSearchPasscodeParam(ExtendedBluetoothDevice device, int type, String key, long starDate, Error error) {
            // 查询屏幕密码参数
        }

        @Override
        public void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int currentAction, int deviceType, int doorSensorStatus, Error error) {
            // 门锁锁状态
        }

        // Only success is broadcast; a failed unlock is just logged, so listeners on
        // ACTION_OPEN_DEVICE never hear of failures, and battery and uniqueId are dropped.
        @Override
        public void onUnlock(ExtendedBluetoothDevice device, int currentAction, int battery, long uniqueId, Error error) {
            // 打开门锁
            if (error == Error.SUCCESS) {
                Log.e("\u5f00\u9501\u6210\u529f","\u95e8\u9501\u540d\u79f0\uff1a"+device.getName());
                broadcastUpdate(Config.ACTION_OPEN_DEVICE, Config.DEVICE, device);
            } else {
                Log.e("\u5f00\u9501\u5931\u8d25","\u95e8\u9501\u540d\u79f0\uff1a"+device.getName());
            }
        }

        // Like onUnlock: success broadcasts ACTION_RESET_DEVICE with the device, while failure is
        // only logged.
        @Override
        public void onResetLock(ExtendedBluetoothDevice device, Error error) {
            // 重置门锁
            if (error == Error.SUCCESS) {
                Log.e("\u91cd\u7f6e\u6210\u529f","\u95e8\u9501\u540d\u79f0\uff1a"+device.getName());
                broadcastUpdate(Config.ACTION_RESET_DEVICE, Config.DEVICE, device);
            } else {
                Log.e("\u91cd\u7f6e\u5931\u8d25","\u95e8\u9501\u540d\u79f0\uff1a"+device.getName());
            }
        }

        @Override
        public void onClearICCard(ExtendedBluetoothDevice device, int currentAction, Error error) {
            // 清空IC卡
        }

        @Override
        public void onEnterDFUMode(ExtendedBluetoothDevice device, Error error) {
            // 进入升级模式
        }

        @Override
        public void onModifyAutoLockTime(ExtendedBluetoothDevice device, int currentAction, int newTime, Error error) {
            // 修改自动锁定时间
        }

        @Override
        public void onGetDoorSensorState(ExtendedBluetoothDevice device, int currentAction, int doorSensorState, Error error) {
            // 获取门磁状态
        }

        @Override
        public void onGetLockVersion(ExtendedBluetoothDevice device, int protocolType, int protocolVersion, int scene, int groupId, int orgId, Error error) {
            // 获取锁版本
        }

        @Override
        public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int progress, Error error) {
            // 更新键盘密码进程
        }

        @Override
        public void onResetKeyboardPassword(ExtendedBluetoothDevice device, String password, long passwordId, Error error) {
            // 重置键盘密码
        }

        @Override
        public void onDeleteICCard(ExtendedBluetoothDevice device, int currentAction, long cardId, Error error) {
            // 删除IC卡
        }

        @Override
        public void onOperateRemoteControl(ExtendedBluetoothDevice device, int currentAction, int type, int result, Error error) {
            // 远程控制操作
        }

        @Override
        public void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int currentAction, int remoteEnable, int passageModeEnable, int passageModeStartMinute, Error error) {
            // 远控开关锁
        }

        @Override
        public void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int currentAction, String password, Error error) {
            // 获取管理员密码
        }

        @Override
        public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error) {
            // 设置管理员密码
        }

        @Override
        public void onResetEKey(ExtendedBluetoothDevice device, int currentAction, Error error) {
            // 重置所有ekey；
        }

        @Override
        public void onOperateAudioSwitch(ExtendedBluetoothDevice device, int currentAction, int openOrClose, int result, Error error) {
            // 声音开关
        }

        @Override
        public void onSetLockTime(ExtendedBluetoothDevice device, Error error) {
            // 设置锁的时间
        }

        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int currentAction, int totalCount, int currentCount, Error error) {
            // 登记指纹
        }

        // The shorter of two onFingerPrintCollection overloads; neither reports progress.
        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int currentAction, Error error) {
            // 登记指纹
        }

        @Override
        public void onSearchFingerPrint(ExtendedBluetoothDevice device, int currentAction, String fingerPrints, Error error) {
            // 查询指纹列表
        }

        @Override
        public void onSearchAutoLockTime(ExtendedBluetoothDevice device, int currentAction, int status, int minute, int deviceinterval, Error error) {
            // 查询自动锁定时间
        }

        @Override
        public void onSetNBServer(ExtendedBluetoothDevice device, int status, Error error) {
            // 设置nbiot服务器
        }

        @Override
        public void onRecoveryData(ExtendedBluetoothDevice device, int type, Error error) {
            // 通过锁恢复密码，卡，或者指纹
        }

        // These wristband callbacks carry no device, only an error, and do nothing here.
        @Override
        public void onSetWristbandKeyRssi(Error error) {
            // 设置手环的最大和最小rssi
        }

        @Override
        public void onSearchPasscode(ExtendedBluetoothDevice device, String passcodeTime, Error error) {
            // 查询密码特征值
        }

        @Override
        public void onSetWristbandKeyToDev(Error error) {

        }

        @Override
        public void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int isSuccess, Error error) {

        }
    };

    /***
     * 发送广播
     *
     * @param action        广播名称
     * @param key           广播字段名称
     * @param parcelableExtra 广播信息内容
     */
    private <K, V extends Parcelable> void broadcastUpdate(String action, K key, V parcelableExtra) {
        // With a Parcelable payload, e.g. a found device, the Intent carries it under the given
        // key.
        Intent intent = new Intent(action);
        // Restricting the Intent to this app's own package means only receivers inside this app
        // get the lock data.
        intent.setPackage(getPackageName());
        // A null key sends the bare action with no extras; a key that is not a String throws
        // ClassCastException at the cast below.
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable((String) key, parcelableExtra);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
    }

    /**
     * String is final, so V can only be String; a String argument such as the lock-data JSON
     * resolves to this overload, and a Parcelable resolves to the one above.
     */
    private <K, V extends String> void broadcastUpdate(String action, K key, V stringExtra) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        // Same null-key rule as the Parcelable version: no key means no Bundle is attached.
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putString((String) key, stringExtra);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
    }
}
