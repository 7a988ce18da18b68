/*
 * Synced lock data: a list of admin keys plus an openid integer.
 */
package com.fenrivex.android.activity.home.model.lock;

import java.util.List;

/**
 * 同步的门锁钥匙数据
 */
public class LockAll {
    private List<LockKey> keyList;
    private int openid;

    public List<LockKey> getKeyList() {
        return keyList;
    }

    public int getOpenid() {
        return openid;
    }
}
