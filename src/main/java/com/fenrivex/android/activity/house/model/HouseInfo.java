/*
 * Holds the full record for one house listing as a Serializable bean with a no-argument
 * constructor and a getter/setter pair per field. Most getters return their field directly, but
 * some replace null. PublicTeshe, PublicPeibei, Fangguanyuan and PrivateImage fall back to an
 * empty string, and Price, Huxing, Orientation and BusinessArea fall back to fixed placeholder
 * text. getStatusStr turns the int Status into text. Unlike HouseChild, getIdletime here returns
 * null unchanged.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;
import java.util.List;

public class HouseInfo implements Serializable{
	private int Id;
	private String CellName;//房屋名称
	private String RecrntType;//存量公盘私盘标记
	private String BuildingNumber;//楼栋编号
	private String Adress;
	private String Measure;// 标准面积
	/**
	 * Area is an int while Measure is a String, so an unset Area reads as 0 and cannot be told
	 * apart from an explicit 0.
	 */
	private int Area; //用户自定义面积
	private String Price; //价格
	private String Unit;//单位
	private String NowFloor;	
	private String AllFloor;
	private String CreateTime;
	private String CreatePerson;
	private String DeleteTime;
	private String HouseKeeper;//房管员
	private String Renttime;
	private String RoomId;
	private String WeiNumber;
	private String TingNumber;
	private String ShiNumber;	
	private String Province;// 省份ID
	private String City;// 市区ID
	private String CityName;//市区名
	private String AreamName;//街道
	private String housecount;
	private String floorcount;
	private String PublicTeshe;//房源亮点
	private String PublicPeibei;//房源配备
	private String IsRm;
	private String Idletime;
	private String Huxing;
	private String Orientation;
	/**
	 * Status starts at 0, which getStatusStr reports as "未知".
	 */
	private int Status;
	private String StatusStr;
	private String PrivateImage;//户型图
	private String Fangguanyuan;//房管员
	private String BusinessArea;//商圈
	private String uuid;
	/**
	 * Both HouseOther lists start as null rather than empty, and their getters return the stored
	 * list itself, not a copy.
	 */
	private List<HouseOther> listpeibei;
	private List<HouseOther> listtese;
	
	/**
	 * Leaves every object field null, Area, Id and Status at 0; the setters fill the record field
	 * by field.
	 */
	public HouseInfo() {
		super();
	}
	
	public String getPublicTeshe() {
		// Null becomes "" so the text can be shown or concatenated without producing "null";
		// getPublicPeibei, getFangguanyuan and getPrivateImage follow the same rule.
		return PublicTeshe==null ? "" : PublicTeshe;
	}

	public void setPublicTeshe(String publicTeshe) {
		PublicTeshe = publicTeshe;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getAdress() {
		return Adress;
	}

	public void setAdress(String adress) {
		Adress = adress;
	}

	public String getAllFloor() {
		return AllFloor;
	}

	public void setAllFloor(String allFloor) {
		AllFloor = allFloor;
	}

	public int getArea() {
		return Area;
	}

	public void setArea(int area) {
		Area = area;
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

	public String getCreatePerson() {
		return CreatePerson;
	}

	public void setCreatePerson(String createPerson) {
		CreatePerson = createPerson;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getDeleteTime() {
		return DeleteTime;
	}

	public void setDeleteTime(String deleteTime) {
		DeleteTime = deleteTime;
	}

	public String getFangguanyuan() {
		// HouseKeeper carries the same field comment, but its getter has no fallback and can
		// return null.
		return Fangguanyuan==null ? "" : Fangguanyuan;
	}

	public void setFangguanyuan(String fangguanyuan) {
		Fangguanyuan = fangguanyuan;
	}

	public String getIsRm() {
		return IsRm;
	}

	public void setIsRm(String isRm) {
		IsRm = isRm;
	}

	public String getMeasure() {
		return Measure;
	}

	public void setMeasure(String measure) {
		Measure = measure;
	}

	public String getNowFloor() {
		return NowFloor;
	}

	public void setNowFloor(String nowFloor) {
		NowFloor = nowFloor;
	}

	public String getPrice() {
		// A null price reads as "暂未定价"; an empty string is not null and is returned unchanged.
		return Price==null ? "暂未定价" : Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	public String getRecrntType() {
		return RecrntType;
	}

	public void setRecrntType(String recrntType) {
		RecrntType = recrntType;
	}

	public String getRenttime() {
		return Renttime;
	}

	public void setRenttime(String renttime) {
		Renttime = renttime;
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

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getTingNumber() {
		return TingNumber;
	}

	public void setTingNumber(String tingNumber) {
		TingNumber = tingNumber;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public String getWeiNumber() {
		return WeiNumber;
	}

	public void setWeiNumber(String weiNumber) {
		WeiNumber = weiNumber;
	}

	public String getPublicPeibei() {
		return PublicPeibei==null ? "" : PublicPeibei;
	}

	public void setPublicPeibei(String publicPeibei) {
		PublicPeibei = publicPeibei;
	}

	public String getHouseKeeper() {
		return HouseKeeper;
	}

	public void setHouseKeeper(String houseKeeper) {
		HouseKeeper = houseKeeper;
	}

	public String getIdletime() {
		// Returns null when unset, unlike HouseChild.getIdletime, which substitutes "0".
		return Idletime;
	}

	public void setIdletime(String idletime) {
		Idletime = idletime;		
	}

	public String getHuxing() {
		// A null layout reads as "未知户型", and getOrientation below uses "未知" in the same way.
		return Huxing==null? "未知户型" : Huxing;
	}

	public void setHuxing(String huxing) {
		Huxing = huxing;		
	}

	public String getOrientation() {
		return Orientation==null ? "未知" : Orientation;
	}

	public void setOrientation(String orientation) {
		Orientation = orientation;
	}

	// Derived from Status; the stored StatusStr is not used here
	public String getStatusStr() {
		String statusStr;
		// Trace: Status 1 gives "未租", 3 gives "装修中", and any value outside 1 to 3, such as the
		// initial 0, gives "未知".
		switch (Status) {
		case 1:
			statusStr = "未租";
			break;
		case 2:
			statusStr = "已租";
			break;
		case 3:
			statusStr = "装修中";
			break;
		
		default:
			statusStr = "未知";
			break;
		}
		return statusStr;
	}
	public void setStatusStr(String statusStr) {
		StatusStr = statusStr;
	}

	public String getPrivateImage() {
		
		return PrivateImage==null?"":PrivateImage;
	}

	public void setPrivateImage(String privateImage) {
		PrivateImage = privateImage;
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

	public String getAreamName() {
		return AreamName;
	}

	public void setAreamName(String areamName) {
		AreamName = areamName;
	}

	public String getBusinessArea() {
		// A null business area reads as "暂无", the same placeholder Apartment uses for remarks.
		return BusinessArea==null ? "暂无" : BusinessArea;
	}

	public void setBusinessArea(String businessArea) {
		BusinessArea = businessArea;
	}
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * The caller gets the stored list itself, so adding to or removing from it changes this
	 * object's contents.
	 */
	public List<HouseOther> getListpeibei() {
		return listpeibei;
	}

	public void setListpeibei(List<HouseOther> listpeibei) {
		this.listpeibei = listpeibei;
	}

	public List<HouseOther> getListtese() {
		return listtese;
	}

	public void setListtese(List<HouseOther> listtese) {
		this.listtese = listtese;
	}

}
