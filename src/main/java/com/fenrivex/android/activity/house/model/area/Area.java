/*
 * Holds an area name plus a selected flag that list code can set through setSelected and read back
 * through isSelected.
 */
package com.fenrivex.android.activity.house.model.area;

public class Area {
    private String areaName;// 区域名称
    private boolean isSelected;// 是否选中

    public String getAreaName() {
        return areaName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
