/*
 * Keeps one building-location record as a plain mutable bean: a no-argument constructor and a
 * getter/setter pair per field, with only Id typed as int and every other value, counts and times
 * included, kept as a String. The only logic is in getRemarks, which replaces null with a fixed
 * placeholder. Every other getter returns its field unchanged, so an unset field reads back as
 * null.
 */
package com.fenrivex.android.activity.house.model;

public class Apartment {
	private int Id;
	private String CellName;
	private String Area;//管理区域
	private String AreamName;//所属街道
	private String CityName;
	/**
	 * AllFloor, NowFloor and the count fields below are text, so any arithmetic on them needs
	 * parsing first, and parsing fails on null or non-numeric values.
	 */
	private String AllFloor;
	private String BuildingNumber;
	private String PublicImg;
	private String NowFloor;
	private String CreateTime;
	private String Remarks;
	private String Renttime;
	private String ShiNumber;
	private String PublicPeibei;
	private String TingNumber;
	private String WeiNumber;
	private String floorcount;
	private String housecount;
	private String Adress;
	
	/**
	 * A new instance has Id 0 and every String field null, so each getter except getRemarks
	 * returns null until its setter is called.
	 */
	public Apartment() {
		super();
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getAreamName() {
		return AreamName;
	}
	public void setAreamName(String areamName) {
		AreamName = areamName;
	}
	public String getCityName() {
		return CityName;
	}
	public void setCityName(String cityName) {
		CityName = cityName;
	}
	public String getAllFloor() {
		return AllFloor;
	}
	public void setAllFloor(String allFloor) {
		AllFloor = allFloor;
	}
	public String getBuildingNumber() {
		return BuildingNumber;
	}
	public void setBuildingNumber(String buildingNumber) {
		BuildingNumber = buildingNumber;
	}
	public String getCellName() {
		return CellName;
	}
	public void setCellName(String cellName) {
		CellName = cellName;
	}
	public String getPublicImg() {
		return PublicImg;
	}
	public void setPublicImg(String publicImg) {
		PublicImg = publicImg;
	}
	public String getNowFloor() {
		return NowFloor;
	}
	public void setNowFloor(String nowFloor) {
		NowFloor = nowFloor;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getRemarks() {
		// Null becomes the placeholder "暂无", so display code never sees null here; an empty string
		// is not null and is returned as is.
		return Remarks==null ? "暂无" : Remarks;
	}
	public void setRemarks(String remarks) {
		Remarks = remarks;
	}
	public String getRenttime() {
		return Renttime;
	}
	public void setRenttime(String renttime) {
		Renttime = renttime;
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
	public String getFloorcount() {
		return floorcount;
	}
	public void setFloorcount(String floorcount) {
		this.floorcount = floorcount;
	}
	public String getHousecount() {
		return housecount;
	}
	public void setHousecount(String housecount) {
		this.housecount = housecount;
	}
	public String getAdress() {
		return Adress;
	}
	public void setAdress(String adress) {
		Adress = adress;
	}
	public String getPublicPeibei() {
		return PublicPeibei;
	}
	public void setPublicPeibei(String publicPeibei) {
		PublicPeibei = publicPeibei;
	}
	
}
