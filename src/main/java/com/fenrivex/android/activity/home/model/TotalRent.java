/*
 * Holds one rent total with its period as mutable Serializable fields with plain accessors, with
 * no checks and no derived values.
 */
package com.fenrivex.android.activity.home.model;

import java.io.Serializable;

public class TotalRent implements Serializable {
	private int Id;
	private String Name;
	private String Amount;
	/**
	 * Amount and Price are separate Strings; nothing here computes or checks one from the other,
	 * so callers must keep them consistent.
	 */
	private String Price;
	/**
	 * BeginTime, EndTime and Tuizutime are stored as text; the class does not parse them or check
	 * that EndTime comes after BeginTime.
	 */
	private String BeginTime;
	private String EndTime;
	private String Explain;
	private String Tuizutime;
	private int Type;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		this.Amount = amount;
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

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		this.Price = price;
	}

	public String getTuizutime() {
		return Tuizutime;
	}

	public void setTuizutime(String tuizutime) {
		this.Tuizutime = tuizutime;
	}

	public String getExplain() {
		return Explain;
	}

	public void setExplain(String explain) {
		this.Explain = explain;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		this.Type = type;
	}

}
