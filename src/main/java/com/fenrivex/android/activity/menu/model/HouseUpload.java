/*
 * Serializable form for submitting a house: address parts, city and area, room layout counts,
 * floors, public facilities, features, images and the people responsible. Every value is a string
 * except the int Area. Getters return fields unchanged, so unset values read as null.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

public class HouseUpload implements Serializable {
  /**
   * The field name is spelled RecrntType, and its getter and setter carry the same spelling.
   */
  private String  RecrntType;
  
  private String Adress;       //楼号座号+单元号+房间号
  /**
   * Building and unit are stored separately as well as folded into Adress.
   */
  private String BuildingNumber;
  private String Unit;
  /**
   * City holds a code or id string, and CityName holds the readable name.
   */
  private String City;
  private String CityName;
  private String CellName;
  private String RoomId;       //房态ID，联网的房子此ID为空
  /**
   * Counts for Shi, Ting and Wei are kept as strings, so callers convert them before doing
   * arithmetic.
   */
  private String ShiNumber;
  private String TingNumber;
  private String WeiNumber;
  /**
   * Current and total floor are strings here, while SingleBuildingUpload keeps AllFloor as an int.
   */
  private String NowFloor;
  private String AllFloor;
  /**
   * Public facilities, features and images are each carried in a single string.
   */
  private String PublicPeibei;
  private String PublicTeshe;
  private String PublicImg;
  private String Fangguanyuan;
  private String CreatePerson;
  /**
   * The only numeric field; it reads 0 when unset, while the readable name is in AreamName.
   */
  private int Area;
  private String AreamName;
  private String BusinessArea;
  
public String getRecrntType() {
	return RecrntType;
}
public void setRecrntType(String recrntType) {
	RecrntType = recrntType;
}
  
public String getAdress() {
	return Adress;
}
public void setAdress(String adress) {
	Adress = adress;
}
public String getBuildingNumber() {
	return BuildingNumber;
}
public void setBuildingNumber(String buildingNumber) {
	BuildingNumber = buildingNumber;
}
public String getUnit() {
	return Unit;
}
public void setUnit(String unit) {
	Unit = unit;
}
public String getCity() {
	return City;
}
public void setCity(String city) {
	City = city;
}
public String getCityName() {
	return CityName;
}
public void setCityName(String cityName) {
	CityName = cityName;
}
public String getCellName() {
	return CellName;
}
public void setCellName(String cellName) {
	CellName = cellName;
}
public String getRoomId() {
	return RoomId;
}
public void setRoomId(String roomId) {
	RoomId = roomId;
}
public String getShiNumber() {
	return ShiNumber;
}
public void setShiNumber(String shiNumber) {
	ShiNumber = shiNumber;
}
public String getTingNumber() {
	return TingNumber;
}
public void setTingNumber(String tingNumber) {
	TingNumber = tingNumber;
}
public String getWeiNumber() {
	return WeiNumber;
}
public void setWeiNumber(String weiNumber) {
	WeiNumber = weiNumber;
}
public String getNowFloor() {
	return NowFloor;
}
public void setNowFloor(String nowFloor) {
	NowFloor = nowFloor;
}
public String getAllFloor() {
	return AllFloor;
}
public void setAllFloor(String allFloor) {
	AllFloor = allFloor;
}
public String getPublicPeibei() {
	return PublicPeibei;
}
public void setPublicPeibei(String publicPeibei) {
	PublicPeibei = publicPeibei;
}
public String getPublicTeshe() {
	return PublicTeshe;
}
public void setPublicTeshe(String publicTeshe) {
	PublicTeshe = publicTeshe;
}
public String getPublicImg() {
	return PublicImg;
}
public void setPublicImg(String publicImg) {
	PublicImg = publicImg;
}
public String getFangguanyuan() {
	return Fangguanyuan;
}
public void setFangguanyuan(String fangguanyuan) {
	Fangguanyuan = fangguanyuan;
}
public String getCreatePerson() {
	return CreatePerson;
}
public void setCreatePerson(String createPerson) {
	CreatePerson = createPerson;
}
public int getArea() {
	return Area;
}
public void setArea(int area) {
	Area = area;
}
public String getAreamName() {
	return AreamName;
}
public void setAreamName(String areamName) {
	AreamName = areamName;
}
public String getBusinessArea() {
	return BusinessArea;
}
public void setBusinessArea(String businessArea) {
	BusinessArea = businessArea;
}
  
  
}
