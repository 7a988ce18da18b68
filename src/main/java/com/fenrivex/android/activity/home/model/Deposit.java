/*
 * Carries one deposit charge record as mutable fields with plain accessors and no logic. Every
 * field but Id is a String, so amounts, prices, readings and times are kept as text, and callers
 * must do any parsing or formatting.
 */
package com.fenrivex.android.activity.home.model;

import java.io.Serializable;

/**
 * It is Serializable but declares no serialVersionUID, so Java computes the stream id from the
 * class shape; adding, removing or retyping a field makes copies serialized earlier fail to read
 * back.
 */
public class Deposit implements Serializable{
	private int Id;
	private String Name;
	private String Amount;
	private String Type;
	private String Price;
	private String Pinlv;
	private String Reading;
	private String CateTime;
	private String ChaobiaoTime;
	private String ContractId;
	/**
	 * IsYajin is a String here, but CostItem keeps a field of the same name as an int, so a value
	 * copied between them needs a conversion.
	 */
	private String IsYajin;
	private String Object;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		this.Amount = amount;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		this.Type = type;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		this.Price = price;
	}

	public String getReading() {
		return Reading;
	}

	public void setReading(String reading) {
		this.Reading = reading;
	}

	public String getPinlv() {
		return Pinlv;
	}

	public void setPinlv(String pinlv) {
		this.Pinlv = pinlv;
	}

	public String getCateTime() {
		return CateTime;
	}

	public void setCateTime(String cateTime) {
		this.CateTime = cateTime;
	}

	public String getChaobiaoTime() {
		return ChaobiaoTime;
	}

	public void setChaobiaoTime(String chaobiaoTime) {
		this.ChaobiaoTime = chaobiaoTime;
	}

	public String getContractId() {
		return ContractId;
	}

	public void setContractId(String contractId) {
		this.ContractId = contractId;
	}

	public String getIsYajin() {
		return IsYajin;
	}

	public void setIsYajin(String isYajin) {
		this.IsYajin = isYajin;
	}

	public String getObject() {
		return Object;
	}

	public void setObject(String object) {
		this.Object = object;
	}

}
