// Stand-in for the TTLock Bluetooth lock SDK (a device; own code): the data a lock hands out when initialised.
package com.ttlock.bl.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LockData {

    public String lockName;
    public String lockMac;
    public String lockVersion;
    public String adminPwd;
    public String lockKey;
    public int lockFlagPos;
    public String aesKeyStr;
    public long timezoneRawOffset;

    public String toJson() {
        try {
            return new JSONObject().put("lockName", lockName).put("lockMac", lockMac)
                    .put("lockVersion", lockVersion).put("adminPwd", adminPwd).put("lockKey", lockKey)
                    .put("lockFlagPos", lockFlagPos).put("aesKeyStr", aesKeyStr)
                    .put("timezoneRawOffset", timezoneRawOffset).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
