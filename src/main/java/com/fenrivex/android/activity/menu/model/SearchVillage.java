/*
 * Serializable village hit from a map search, carrying id, name, area code and area name. Address
 * and business area are typed Object because they are not always strings, so callers must check
 * the type before using them.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

/**
 * 地图搜索到的小区
 */
public class SearchVillage implements Serializable {
    private String id;
    private String name;// 小区名称
    private Object address;// 地址，为空时是[]
    private int adcode;// 区域编码
    private String adname;// 区域名称
    private Object business_area;// 商圈，为空时是[]

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public String getAdname() {
        return adname;
    }

    public Object getBusiness_area() {
        return business_area;
    }
}
