/*
 * One node of a three-level region tree: a City holds District children, and each District holds
 * Area items. It carries an id, a type value, a numeric code, a display name and an isSelected
 * flag that lets a list mark the chosen node.
 */
package com.fenrivex.android.activity.house.model.area;

import java.util.ArrayList;
import java.util.List;

public class City {
    private int Id;// 主键
    private int Type;// 获取转的数据的类型
    private int provinceCode;// 地区编号
    private String provinceName;// 地区名称
    private List<District> mallCityList;// 城市数据列表
    private boolean isSelected;// 是否选中

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        // A null name reads as the literal "全部", so a row for an unnamed entry still shows text
        // instead of null.
        return provinceName == null ? "全部" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<District> getMallCityList() {
        // Never returns null. When no list is set, callers get a fresh empty ArrayList, so adding
        // to that result does not attach anything to this City.
        return mallCityList == null ? new ArrayList<>() : mallCityList;
    }

    public void setMallCityList(List<District> mallCityList) {
        this.mallCityList = mallCityList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
