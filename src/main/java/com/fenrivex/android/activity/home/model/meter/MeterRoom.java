/*
 * Describes a room that meters can be assigned to: name, price, measure, percent share, parent
 * room, floor, status and several flags held as ints, plus an isSelected boolean. Every field has
 * a plain getter and setter, and only getPercent replaces null, returning an empty string. No
 * field is transient, so serializing a room also writes its selection flag.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

public class MeterRoom implements Serializable {
	private int ID;
	private String Name;
	public int getMeasure() {
		return Measure;
	}

	public void setMeasure(int measure) {
		Measure = measure;
	}
	private int Price;
	/**
	 * The getter is named isSelected after the field, and the setter's parameter shadows the
	 * field, which is why the setter assigns through this.
	 */
	private boolean isSelected;
	
	public String getElectricid() {
		return Electricid;
	}
	public void setElectricid(String electricid) {
		Electricid = electricid;
	}
	public String getPercent() {
		// Returning an empty string instead of null lets callers concatenate or compare the value
		// without a null check. It also makes an unset percent look the same as one set to empty.
		return Percent==null?"":Percent;
	}
	public void setPercent(String percent) {
		Percent = percent;
	}
	private String Electricid;
	private int Measure;
	private String Percent;
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public int getID() {
		return ID;
	}
	public void setID(int id) {
		ID = id;
	}
	public int getPrice() {
		return Price;
	}
	public void setPrice(int price) {
		Price = price;
	}
	public int getCompanyId() {
		return CompanyId;
	}
	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}
	public int getParentRoomid() {
		return ParentRoomid;
	}
	public void setParentRoomid(int parentRoomid) {
		ParentRoomid = parentRoomid;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}

	private int CompanyId;
	private int ParentRoomid;
	private int Status;
	private int IsRm;
	private int FloorId;
	/**
	 * This flag is an int here, while Meter keeps a field of the same name as a String, so values
	 * must be converted when copying between the two.
	 */
	private int iscuizu;
	public int getIscuizu() {
		return iscuizu;
	}
	public void setIscuizu(int iscuizu) {
		this.iscuizu = iscuizu;
	}
	private int Idletime;//空房时长,天
	private int isbind;
	private String RecentTime;//最近该房间改变时间
	public int getIdletime() {
		return Idletime;
	}
	public void setIdletime(int idletime) {
		Idletime = idletime;
	}
	public int getIsbind() {
		return isbind;
	}
	public void setIsbind(int isbind) {
		this.isbind = isbind;
	}
	public String getRecentTime() {
		return RecentTime;
	}
	public void setRecentTime(String recentTime) {
		RecentTime = recentTime;
	}
	public int getIsRm() {
		return IsRm;
	}
	public void setIsRm(int isRm) {
		IsRm = isRm;
	}
	public int getFloorId() {
		return FloorId;
	}
	public void setFloorId(int floorId) {
		FloorId = floorId;
	}
	public String getName() {
		return Name  ;
	}
	public void setName(String name) {
		Name = name;
	}
	
}
