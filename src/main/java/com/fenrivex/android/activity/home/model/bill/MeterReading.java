/*
 * Holds one meter-reading record as mutable Serializable fields with plain accessors. Most numeric
 * values are ints that read 0 until set, but lastdushu is a String beside the int dushu, so
 * comparing the previous and current values needs a parse first. getTreatname is the only getter
 * with a fallback: it returns "未知" when treatname is null.
 */
package com.fenrivex.android.activity.home.model.bill;

import java.io.Serializable;

/**
 * 抄表
 * 
 */
public class MeterReading implements Serializable {
	private int Id;
	/**
	 * teantid and houseid are ints here, while Money and Bill keep TeantId and HouseId as Strings,
	 * so joining records across these models needs a conversion.
	 */
	private int teantid;
	private int pinlv;
	private int houseid;
	private String lastdushu;
	private int isyajin;
	private int mobject;
	private int type;
	private int dushu;
	/**
	 * price is an int, so it holds whole numbers only; a fractional price must be rounded or
	 * scaled before it is passed to setPrice.
	 */
	private int price;
	private int isfentan;
	/**
	 * HouseType is an int here, whereas Money and Bill keep HouseType as a String, so values
	 * moving between these models need converting.
	 */
	private int HouseType;
	private String housename;
	private String adress;
	private String project;
	private String lasttime;
	private String time;
	private String receivetime;
	private String begintime;
	private String endtime;
	private String name;
	/**
	 * treatname is filled only through setTreatname, and its getter returns any non-null value
	 * exactly as stored.
	 */
	private String treatname;

	public String getTreatname() {
		return treatname == null ? "未知" : treatname;
	}

	/**
	 * The setter stores whatever it is given, including null, and the getter then hides a stored
	 * null behind the "未知" fallback.
	 */
	public void setTreatname(String teantname) {
		this.treatname = teantname;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public int getTeantid() {
		return teantid;
	}

	public void setTeantid(int teantid) {
		this.teantid = teantid;
	}

	public int getPinlv() {
		return pinlv;
	}

	public void setPinlv(int pinlv) {
		this.pinlv = pinlv;
	}

	public int getHouseid() {
		return houseid;
	}

	public void setHouseid(int houseid) {
		this.houseid = houseid;
	}

	public String getLastdushu() {
		return lastdushu;
	}

	public void setLastdushu(String lastdushu) {
		this.lastdushu = lastdushu;
	}

	public int getIsyajin() {
		return isyajin;
	}

	public void setIsyajin(int isyajin) {
		this.isyajin = isyajin;
	}

	public int getMobject() {
		return mobject;
	}

	public void setMobject(int mobject) {
		this.mobject = mobject;
	}

	public int getDushu() {
		return dushu;
	}

	public void setDushu(int dushu) {
		this.dushu = dushu;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIsfentan() {
		return isfentan;
	}

	public void setIsfentan(int isfentan) {
		this.isfentan = isfentan;
	}

	public int getHouseType() {
		return HouseType;
	}

	public void setHouseType(int houseType) {
		this.HouseType = houseType;
	}

	public String getHousename() {
		return housename;
	}

	public void setHousename(String housename) {
		this.housename = housename;
	}

	public String getAdress() {
		return adress;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getLasttime() {
		return lasttime;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getReceivetime() {
		return receivetime;
	}

	public void setReceivetime(String receivetime) {
		this.receivetime = receivetime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

}
