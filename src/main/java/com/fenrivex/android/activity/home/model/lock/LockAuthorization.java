/*
 * One electronic key grant: the key id, the recipient's user name, and a validity window given as
 * start and end longs.
 */
package com.fenrivex.android.activity.home.model.lock;

/**
 * 门锁授权（电子钥匙）
 */
public class LockAuthorization {
    private int keyId;
    private String username;// 接收人
    private long startDate;
    private long endDate;

    public int getKeyId() {
        return keyId;
    }

    public String getUsername() {
        return username;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
