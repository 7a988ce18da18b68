/*
 * Describes one unit entry as a Serializable bean whose getters mostly return their field
 * directly, while several turn null into fixed text. Price, Idletime, Huxing and Orientation fall
 * back to placeholder text, and the three Private string fields fall back to an empty string.
 * getStatusStr builds its text from the int Status on every call. The two HouseOther lists are
 * returned as the same object that is stored, so a caller's changes to them show up in this
 * object.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;
import java.util.List;

public class HouseChild implements Serializable{
	private int ID;
	private String FloorId;
	private String LoclId;
	private String Name;
	private String Measure;
	/**
	 * A new object has Status 0, which getStatusStr maps to "未知"; only 1, 2 and 3 have their own
	 * text.
	 */
	private int Status;
	private String Price;
	private String Idletime;
	private String RecentTime;
	private String IsRm;
	private String ParentRoomid;
	private String Huxing;
	private String Orientation;
	private String Adress;
	private String Electricid;
	private String pageindex;
	private String pagesize;
	private String StatusStr;
	private String PrivateImage;
	private String PrivateTeshe;
	private String PrivatePeibei;
	/**
	 * Both lists start as null, not empty, so looping over them without a null check throws
	 * NullPointerException.
	 */
	private List<HouseOther> listpeibei;
	private List<HouseOther> listtese;

	public String getPrivatePeibei() {
		// Null becomes "" so that concatenating the result shows nothing instead of the text
		// "null"; getPrivateTeshe and getPrivateImage work the same way.
		return PrivatePeibei==null ? "" : PrivatePeibei;
	}
	public void setPrivatePeibei(String privatePeibei) {
		PrivatePeibei = privatePeibei;
	}
	public String getPrivateTeshe() {
		return PrivateTeshe==null ? "" : PrivateTeshe;
	}
	public void setPrivateTeshe(String privateTeshe) {
		PrivateTeshe = privateTeshe;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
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
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getParentRoomid() {
		return ParentRoomid;
	}
	public void setParentRoomid(String parentRoomid) {
		ParentRoomid = parentRoomid;
	}
	public String getPrice() {
		// A null price becomes "暂未定价"; any non-null value, an empty string included, passes
		// through unchanged.
		return Price==null ? "暂未定价" : Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getRecentTime() {
		return RecentTime;
	}
	public void setRecentTime(String recentTime) {
		RecentTime = recentTime;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getPageindex() {
		return pageindex;
	}
	public void setPageindex(String pageindex) {
		this.pageindex = pageindex;
	}
	public String getPagesize() {
		return pagesize;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	public String getPrivateImage() {
		return PrivateImage==null ? "" : PrivateImage;
	}
	public void setPrivateImage(String privateImage) {
		PrivateImage = privateImage;
	}
	// Derived from Status; the stored StatusStr is not used here
	public String getStatusStr() {
		String statusStr;
		// Example: Status 2 returns "已租", while 0 or 4 falls to the default and returns "未知".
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
	public String getIdletime() {
		
		// A missing idle time reads as the string "0", so parsing it as a number does not fail on
		// null; a stored non-numeric value would still fail.
		return Idletime == null ? "0" : Idletime;
	}
	public void setIdletime(String idletime) {
		Idletime = idletime;
	}
	public String getFloorId() {
		return FloorId;
	}
	public void setFloorId(String floorId) {
		FloorId = floorId;
	}
	public String getLoclId() {
		return LoclId;
	}
	public void setLoclId(String loclId) {
		LoclId = loclId;
	}
	public String getHuxing() {		
		// Huxing and Orientation each replace null with their own text, "未知户型" and "未知"
		// respectively.
		return Huxing == null ? "未知户型" : Huxing;
	}
	public void setHuxing(String huxing) {
		Huxing = huxing;
	}
	public String getOrientation() {
		return Orientation == null ? "未知" : Orientation;
	}
	public void setOrientation(String orientation) {
		Orientation = orientation;
	}
	public String getAdress() {
		return Adress;
	}
	public void setAdress(String adress) {
		Adress = adress;
	}
	public String getElectricid() {
		return Electricid;
	}
	public void setElectricid(String electricid) {
		Electricid = electricid;
	}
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
