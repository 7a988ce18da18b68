/*
 * Smart door lock record holding the lock's id, name, Bluetooth address, bound house, add time and
 * battery level. Only houseId and houseType have setters, and houseName has none, so changing the
 * binding through the setters leaves houseName as it was.
 */
package com.fenrivex.android.activity.home.model.lock;

import java.io.Serializable;

/**
 * 智能门锁
 */
public class DoorLock implements Serializable {
    private int lockId;// 锁id
    private String lockName;// 锁名称
    private String lockMac;// 蓝牙地址
    private int houseId;// 绑定的房间id，0为未绑定
    private int houseType;
    private String houseName;
    private long date;// 添加时间
    private int electricQuantity;// 电量

    public int getLockId() {
        return lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public String getLockMac() {
        return lockMac;
    }

    public int getHouseId() {
        return houseId;
    }

    /**
     * By the field's convention, setting 0 marks the lock as unbound.
     */
    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseName() {
        return houseName;
    }

    public long getDate() {
        return date;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }
}
