/*
 * Middle level of the region tree: a District sits in a City's list and carries its own code,
 * name, selection flag and list of Area children.
 */
package com.fenrivex.android.activity.house.model.area;

import java.util.ArrayList;
import java.util.List;

public class District {
    private int Id;// 主键
    private int cityCode;// 地区编号
    private String cityName;// 地区名称
    private List<Area> mallAreaList;// 城市数据列表
    private boolean isSelected;// 是否选中

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<Area> getMallAreaList() {
        // A null list yields a new empty ArrayList on each call. Unlike City's name, getCityName
        // may return null.
        return mallAreaList == null ? new ArrayList<>() : mallAreaList;
    }

    public void setMallAreaList(List<Area> mallAreaList) {
        this.mallAreaList = mallAreaList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
