/*
 * Holds one money record for a house and tenant as mutable fields with accessors. Most getters
 * return the field unchanged. getTeantName and getHouseName return the fixed text "未知" in place of
 * null, so display code always gets a string from those two. Amounts, times and PayStatus are
 * Strings, and Id and Status are ints that read 0 until set. The class is not Serializable.
 */
package com.fenrivex.android.activity.home.model;

public class Money {
	private int Id;
	private String HouseType;
	private String Object;
	private String BeginTime;
	private String EndTime;
	private String TeantId;
	private String TeantName;
	private String Amount;
	private String Phone;
	private String PayTime;
	private String CreateTime;
	private String BillType;
	private String ContractId;
	private String HouseId;
	/**
	 * Status is an int code and PayStatus is a separate String; the class keeps them independent
	 * and never derives one from the other.
	 */
	private int Status;
	private String City;
	private String Area;
	private String PayStatus;
	private String ShouldReceive;
	private String CellName;
	private String HouseName;
	/**
	 * type and sign are the only lowercase fields; getType/setType and getSign/setSign read and
	 * write these exact fields.
	 */
	private String type;
	private String sign;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getHouseType() {
		return HouseType;
	}

	public void setHouseType(String houseType) {
		this.HouseType = houseType;
	}

	public String getObject() {
		return Object;
	}

	public void setObject(String object) {
		this.Object = object;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		this.Amount = amount;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		this.Phone = phone;
	}

	public String getTeantId() {
		return TeantId;
	}

	public void setTeantId(String teantId) {
		this.TeantId = teantId;
	}

	public String getTeantName() {
		// Only null is replaced: a null TeantName gives "未知", and any non-null value, even a blank
		// one, comes back exactly as stored.
		return TeantName == null ? "未知" : TeantName;
	}

	public void setTeantName(String teantName) {
		this.TeantName = teantName;
	}

	public String getBeginTime() {
		return BeginTime;
	}

	public void setBeginTime(String beginTime) {
		this.BeginTime = beginTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		this.EndTime = endTime;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPayTime() {
		return PayTime;
	}

	public void setPayTime(String payTime) {
		this.PayTime = payTime;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		this.BillType = billType;
	}

	public String getContractId() {
		return ContractId;
	}

	public void setContractId(String contractId) {
		this.ContractId = contractId;
	}

	public String getHouseId() {
		return HouseId;
	}

	public void setHouseId(String houseId) {
		this.HouseId = houseId;
	}

	/**
	 * Status reads 0 until setStatus runs, so a 0 does not show whether the record was left unset
	 * or was explicitly set to 0.
	 */
	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		this.Status = status;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		this.City = city;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String area) {
		this.Area = area;
	}

	public String getPayStatus() {
		return PayStatus;
	}

	public void setPayStatus(String payStatus) {
		this.PayStatus = payStatus;
	}

	public String getShouldReceive() {
		return ShouldReceive;
	}

	public void setShouldReceive(String shouldReceive) {
		this.ShouldReceive = shouldReceive;
	}

	public String getCellName() {
		return CellName;
	}

	public void setCellName(String cellName) {
		this.CellName = cellName;
	}

	public String getHouseName() {
		// This uses the same null fallback as getTeantName, so after setHouseName(null) the getter
		// returns "未知" and the null is not visible.
		return HouseName == null ? "未知" : HouseName;
	}

	public void setHouseName(String houseName) {
		this.HouseName = houseName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
