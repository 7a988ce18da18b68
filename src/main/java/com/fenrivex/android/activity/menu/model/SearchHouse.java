/*
 * Serializable search result for one house: ids, community name, room number, house type, status,
 * city and district names and code, address and rent-reminder flag. Fields are set and read one by
 * one, and unset strings read as null.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

public class SearchHouse implements Serializable {

    /**
     * Id and HouseId are two separate ints even though both are labelled as the house id, so
     * callers must pick the right one.
     */
    private int Id;         // 房子id
    private String CellName;// 小区名称
    private String Name;    // 房间号
    /**
     * Numeric type code; its values are not defined in this class.
     */
    private int HouseType;  // 房子类型
    private int HouseId;    // 房子id
    /**
     * Uses the same 0 to 4 codes as Room's Status, stored here as an int.
     */
    private int Status;     // 0:清洁,1:空置,2:转租,3:简单保洁,4:维修中
    private String CityName;// 城市名称
    private String AreaName;// 城区名称
    /**
     * Code for the district, kept beside the readable AreaName.
     */
    private String AreaCode;// 城区编号
    private String Adress;  // 房子地址
    /**
     * String flag with values 1 and 2, matching the field of the same name in Room.
     */
    private String iscuizu; // 是否能催租   1 是能催租   2 是不能催租

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCellName() {
        return CellName;
    }

    public void setCellName(String cellName) {
        CellName = cellName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAdress() {
        return Adress;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public String getIscuizu() {
        return iscuizu;
    }

    public void setIscuizu(String iscuizu) {
        this.iscuizu = iscuizu;
    }
}
