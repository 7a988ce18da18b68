/*
 * Admin key material for one lock, as held in LockAll's key list: version string, admin password,
 * lock key, flag position, AES key string and timezone offset. It is read-only and Serializable,
 * so it can be passed whole between screens.
 */
package com.fenrivex.android.activity.home.model.lock;

import java.io.Serializable;

/**
 * 门锁管理员钥匙
 */
public class LockKey implements Serializable {
    private String lockVersionStr;
    private String adminPwd;
    private String lockKey;
    private int lockFlagPos;
    private String aesKeyStr;
    private long timezoneRawOffset;

    public String getLockVersionStr() {
        return lockVersionStr;
    }

    public String getAdminPwd() {
        return adminPwd;
    }

    public String getLockKey() {
        return lockKey;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public long getTimezoneRawOffset() {
        return timezoneRawOffset;
    }
}
