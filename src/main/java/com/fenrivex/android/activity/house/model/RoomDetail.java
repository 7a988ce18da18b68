/*
 * Describes one room as a mutable bean with a getter/setter pair per field, and it does not
 * implement Serializable. getHuxing and getPrivateImage replace null with "未知户型" and ""
 * respectively, and getStatusStr maps the int Status to text. Every other getter, getPrice and
 * getIdletime included, returns the stored value unchanged, so null stays null.
 */
package com.fenrivex.android.activity.house.model;

public class RoomDetail {
	private int ID;
	private String Name;
	private String Measure;
	private String ParentRoomid;
	private int Status;//房间状态: 1 待出租 , 2已出租 ,3 装修中
	private String StatusStr;
	private String RecentTime; 
	private String Idletime; 
	private String FloorId;
	private String IsRm;
	private String Price;
	private String Huxing;
	private String PrivateImage;
	/**
	 * iscuizu and isbind are Strings, not booleans, so a flag test has to compare text, and an
	 * unset value is null.
	 */
	private String iscuizu;
	private String isbind;
	
	// Derived from Status; the stored StatusStr is not used here
	public String getStatusStr() {
		String statusStr;
		// Trace: Status 3 returns "装修中", and a new object with Status 0 returns "未知".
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
	public String getHuxing() {
		
		return Huxing==null ? "未知户型" : Huxing;
	}
	public void setHuxing(String huxing) {
		Huxing = huxing;
	}
	public String getPrivateImage() {
		
		// Null becomes "" so the value can be passed on as text without a null check.
		return PrivateImage==null ? "" : PrivateImage;
	}
	public void setPrivateImage(String privateImage) {
		PrivateImage = privateImage;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public RoomDetail() {
		super();
	}
	
	public String getPrice() {
		// There is no null fallback here, unlike getPrice in HouseChild and HouseInfo, so a
		// missing price reads as null.
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getMeasure() {
		return Measure;
	}
	public void setMeasure(String measure) {
		Measure = measure;
	}
	public String getParentRoomid() {
		return ParentRoomid;
	}
	public void setParentRoomid(String parentRoomid) {
		ParentRoomid = parentRoomid;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getRecentTime() {
		return RecentTime;
	}
	public void setRecentTime(String recentTime) {
		RecentTime = recentTime;
	}
	public String getIsRm() {
		return IsRm;
	}
	public void setIsRm(String isRm) {
		IsRm = isRm;
	}
	public String getFloorId() {
		return FloorId;
	}
	public void setFloorId(String floorId) {
		FloorId = floorId;
	}
	public String getIscuizu() {
		return iscuizu;
	}
	public void setIscuizu(String iscuizu) {
		this.iscuizu = iscuizu;
	}
	public String getIdletime() {
		return Idletime;
	}
	public void setIdletime(String idletime) {
		Idletime = idletime;
	}
	public String getIsbind() {
		return isbind;
	}
	public void setIsbind(String isbind) {
		this.isbind = isbind;
	}
	
}
