/*
 * Serializable entry holding one name for a room's equipment or feature, read through getName.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;

/**
 * 房间的配备、特色
 */
public class HouseOther implements Serializable {
    private String Name;

    public String getName() {
        return Name;
    }
}
