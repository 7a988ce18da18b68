// Stand-in for the TTLock Bluetooth lock SDK (a device; own code). It simulates the locks in range, taken
// from the system property ttlock.sim.locks ("name@MAC,name@MAC"; none when unset), and answers every
// operation through the TTLockCallback given to the constructor, on the main thread.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.security.SecureRandom;
import java.util.TimeZone;

public class TTLockAPI {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final TTLockCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExtendedBluetoothDevice connected;

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.callback = callback;
    }

    /** 范围内的模拟门锁 */
    private static ExtendedBluetoothDevice[] locksInRange() {
        String prop = System.getProperty("ttlock.sim.locks", "").trim();
        if (prop.isEmpty()) return new ExtendedBluetoothDevice[0];
        String[] entries = prop.split(",");
        ExtendedBluetoothDevice[] locks = new ExtendedBluetoothDevice[entries.length];
        for (int i = 0; i < entries.length; i++) {
            String[] p = entries[i].trim().split("@", 2);
            locks[i] = new ExtendedBluetoothDevice(p[0], p.length > 1 ? p[1] : p[0], true);
        }
        return locks;
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    /**
     * This body is empty, as are the two service methods below. The SDK asks the user to turn
     * Bluetooth on and starts or stops its Bluetooth service.
     */
    public void requestBleEnable(Activity activity) {
    }

    public void startBleService(Context context) {
    }

    public void stopBleService(Context context) {
    }

    public void startBTDeviceScan() {
        for (ExtendedBluetoothDevice d : locksInRange()) handler.post(() -> callback.onFoundDevice(d));
    }

    public boolean isConnected(ExtendedBluetoothDevice device) {
        return device != null && isConnected(device.getAddress());
    }

    public boolean isConnected(String mac) {
        return connected != null && connected.getAddress().equalsIgnoreCase(mac);
    }

    public void connect(ExtendedBluetoothDevice device) {
        connect(device.getAddress());
    }

    /** 不在范围内的锁连接失败，回调 onDeviceDisconnected */
    public void connect(String mac) {
        for (ExtendedBluetoothDevice d : locksInRange()) {
            if (d.getAddress().equalsIgnoreCase(mac)) {
                connected = d;
                handler.post(() -> callback.onDeviceConnected(d));
                return;
            }
        }
        handler.post(() -> callback.onDeviceDisconnected(new ExtendedBluetoothDevice(null, mac, false)));
    }

    public void disconnect() {
        if (connected == null) return;
        ExtendedBluetoothDevice d = connected;
        connected = null;
        handler.post(() -> callback.onDeviceDisconnected(d));
    }

    public void lockInitialize(ExtendedBluetoothDevice device) {
        if (!isConnected(device)) {
            handler.post(() -> callback.onLockInitialize(device, null, Error.LOCK_CONNECT_FAIL));
            return;
        }
        // The keys are random on each call, not read from a lock as the SDK does, so every
        // initialisation of the same simulated lock gives new ones.
        LockData data = new LockData();
        data.lockName = device.getName();
        data.lockMac = device.getAddress();
        data.lockVersion = "{\"protocolType\":5,\"protocolVersion\":3,\"scene\":2,\"groupId\":1,\"orgId\":1}";
        data.adminPwd = hex(4);
        data.lockKey = hex(8);
        data.lockFlagPos = 0;
        data.aesKeyStr = hex(16);
        data.timezoneRawOffset = TimeZone.getDefault().getRawOffset();
        handler.post(() -> callback.onLockInitialize(device, data, Error.SUCCESS));
    }

    /**
     * The keys and version are ignored: the result depends only on whether the device is
     * connected. The SDK sends them to the lock, which can refuse a wrong key.
     */
    public void unlockByAdministrator(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                                      String unlockKey, int lockFlagPos, long unlockDate, String aesKeyStr,
                                      long timezoneOffset) {
        Error error = isConnected(device) ? Error.SUCCESS : Error.LOCK_CONNECT_FAIL;
        handler.post(() -> callback.onUnlock(device, 0, 100, unlockDate, error));
    }

    /**
     * As with unlocking, the arguments are ignored, and a connected lock always reports success.
     */
    public void resetLock(ExtendedBluetoothDevice device, int uid, String lockVersion, String adminPs,
                          String unlockKey, int lockFlagPos, String aesKeyStr) {
        Error error = isConnected(device) ? Error.SUCCESS : Error.LOCK_CONNECT_FAIL;
        handler.post(() -> callback.onResetLock(device, error));
    }
}
