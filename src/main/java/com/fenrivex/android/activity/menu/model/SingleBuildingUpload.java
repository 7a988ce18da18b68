/*
 * Serializable form for submitting a single building: city and area as both names and int ids,
 * total floor count, a public image string, a ShiNumber string, an address, remarks, a list of
 * Facilities for the equipment, and a list of Floor entries. Every field has a plain getter and
 * setter, and lists are stored as given, so unset lists read as null.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;
import java.util.List;

public class SingleBuildingUpload implements Serializable{
	  private String CityName;
	  private String CellName;
	  /**
	   * City and Area are ints here, while HouseUpload keeps City as a string.
	   */
	  private int City;
	  private String AreaName;
	  private int Area;
	  /**
	   * Total floor count as an int. It is stored apart from the Floor list, and nothing here
	   * checks that the two agree.
	   */
	  private int AllFloor;
	  private String PublicImg;
	  private String ShiNumber;
	  /**
	   * Spelled Address here, unlike the Adress field in the other models.
	   */
	  private String Address;
	  private List<Facilities> listpeibei;//配备  
	  private String Remarks;
	  /**
	   * The field is named like its element type; getFloor and setFloor read and write this list,
	   * not a single Floor.
	   */
	  private List<Floor> Floor;  //所属楼层信息
	  
	  
	    public String getCellName() {
	        return CellName;
	    }
	    public void setCellName(String cellName) {
	        CellName = cellName;
	    }
	    public String getCityName() {
	        return CityName;
	    }
	    public void setCityName(String cityName) {
	        CityName = cityName;
	    }
	    public int getCity() {
	        return City;
	    }
	    public void setCity(int city) {
	        City = city;
	    }
	    public String getAreaName() {
	        return AreaName;
	    }
	    public void setAreaName(String areaName) {
	        AreaName = areaName;
	    }
	    public int getArea() {
	        return Area;
	    }
	    public void setArea(int area) {
	        Area = area;
	    }
	    public int getAllFloor() {
	        return AllFloor;
	    }
	    public void setAllFloor(int allFloor) {
	        AllFloor = allFloor;
	    }
	    public List<Floor> getFloor() {
	        return Floor;
	    }
	    public void setFloor(List<Floor> floor) {
	        Floor = floor;
	    }
	    public List<Facilities> getListpeibei() {
	        return listpeibei;
	    }
	    public void setListpeibei(List<Facilities> listpeibei) {
	        this.listpeibei = listpeibei;
	    }
	    public String getRemarks() {
	        return Remarks;
	    }
	    public void setRemarks(String remarks) {
	        Remarks = remarks;
	    }
	    public String getPublicImg() {
	        return PublicImg;
	    }
	    public void setPublicImg(String publicImg) {
	        PublicImg = publicImg;
	    }
	    public String getShiNumber() {
	        return ShiNumber;
	    }
	    public void setShiNumber(String shiNumber) {
	        ShiNumber = shiNumber;
	    }
	    public String getAddress() {
	        return Address;
	    }
	    public void setAddress(String address) {
	        Address = address;
	    }
	  

}
