/*
 * Describes one electricity meter: its ids and address, the room it is bound to, a channel number,
 * price, status and update time, plus three nested objects for occupant details, live readings and
 * parameters. Each field has a plain getter and setter, and only getHouseName substitutes a value,
 * replacing null with a fixed placeholder room name. Because the class is Serializable,
 * serializing a Meter also serializes its nested External, Expand and Param objects, so those
 * types must be serializable for that to succeed.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

public class Meter implements Serializable {
	private String Cid;
	private String Pid;
	private String Addr;
	private int Value;
	private int HouseId;//房间号
	private String HouseName;//房间名
	private int Devno;//通道号
	/**
	 * This is a primitive boolean, so its getter follows the isX form as isIsnode, and a meter
	 * that was never set reads false.
	 */
	private boolean Isnode;//是否为电总表
	/**
	 * The price is held as text here, unlike the int price in MeterRoom, so callers must parse it
	 * before doing any arithmetic.
	 */
	private String Price;//电费单价
	private int Status;//电表状态
	private String Lasttime;//数据更新时间
	private String Uuid;//该电表绑定的UUID
	private int HouseType;//电表计量状态
	
	public int getHouseType() {
		return HouseType;
	}
	public void setHouseType(int houseType) {
		HouseType = houseType;
	}
	public MeterExternal getExternal() {
		return External;
	}
	public void setExternal(MeterExternal external) {
		External = external;
	}
	public MeterExpand getExpand() {
		return Expand;
	}
	public void setExpand(MeterExpand expand) {
		Expand = expand;
	}
	public MeterParam getParam() {
		return Param;
	}
	public void setParam(MeterParam param) {
		Param = param;
	}
	/**
	 * These three may be null if never set, and their getters return the stored reference with no
	 * fallback.
	 */
	private MeterExternal External;
	private MeterExpand Expand;
	private MeterParam Param;
	public String getCid() {
		return Cid;
	}
	public void setCid(String cid) {
		Cid = cid;
	}
	private String Title;//电表组合名称
	public String getPid() {
		return Pid;
	}
	public void setPid(String pid) {
		Pid = pid;
	}
	public String getAddr() {
		return Addr;
	}
	public void setAddr(String addr) {
		Addr = addr;
	}
	public int getValue() {
		return Value;
	}
	public void setValue(int value) {
		Value = value;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	private String type;
	private String Pcode;
	public String getPcode() {
		return Pcode;
	}
	public void setPcode(String pcode) {
		Pcode = pcode;
	}
	public int getHouseId() {
		return HouseId;
	}
	public void setHouseId(int houseId) {
		HouseId = houseId;
	}
	public String getCcode() {
		return Ccode;
	}
	public void setCcode(String ccode) {
		Ccode = ccode;
	}
	private String Ccode;
	public int getDevno() {
		return Devno;
	}
	public void setDevno(int devno) {
		Devno = devno;
	}
	public boolean isIsnode() {
		return Isnode;
	}
	public void setIsnode(boolean isnode) {
		Isnode = isnode;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getLasttime() {
		return Lasttime;
	}
	public void setLasttime(String lasttime) {
		Lasttime = lasttime;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getUuid() {
		return Uuid;
	}
	public void setUuid(String uuid) {
		Uuid = uuid;
	}
	
	public String getHouseName() {
		// Only null is replaced, so an empty name is returned as is and shows as blank rather than
		// as the placeholder.
		return HouseName==null?"未知房间":HouseName;
	}
	public void setHouseName(String houseName) {
		HouseName = houseName;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	private String iscuizu;
	public String getIscuizu() {
		return iscuizu;
	}
	public void setIscuizu(String iscuizu) {
		this.iscuizu = iscuizu;
	}

}
