/*
 * Read-only house id and house type pair identifying the room a lock is bound to; being
 * Serializable, it can be passed in an Intent.
 */
package com.fenrivex.android.activity.home.model.lock;

import java.io.Serializable;

/**
 * 门锁绑定的房间
 */
public class BindRoom implements Serializable {
    private int houseId;
    private int houseType;

    public int getHouseId() {
        return houseId;
    }

    public int getHouseType() {
        return houseType;
    }
}
