/*
 * Serializable shared-facility entry with a name and an int check flag, exposed only through
 * setters.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

/**
 * 公共配备
 */
public class Facilities implements Serializable {
    private String Name;
    private int isCheck;// 1为选中

    public void setName(String name) {
        Name = name;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
