/*
 * Plain data holder for one selectable device or facility entry: an int id, a name, and type,
 * active and checked flags, with the three flags kept as strings.
 */
package com.fenrivex.android.activity.menu.model;

public class Device {

    private int Id;         // 设备id
    private String Name;    // 设备名称
    private String ParaType;
    /**
     * Kept as a string here, unlike the int isactive in Employee.
     */
    private String IsActive;
    /**
     * Selection state is a string rather than a boolean, so callers must compare string values.
     */
    private String isCheck; // 是否选中

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParaType() {
        return ParaType;
    }

    public void setParaType(String paraType) {
        ParaType = paraType;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
