/*
 * One share of an apportioned electricity total: power, money and percent as strings, the device
 * id the share belongs to, and a house name.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

public class MeterExternalApportion implements Serializable{
	private String allpower;
	private String money;
	private String percent;
	public String getAllpower() {
		return allpower;
	}
	public void setAllpower(String allpower) {
		this.allpower = allpower;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getPercent() {
		return percent;
	}
	public void setPercent(String percent) {
		this.percent = percent;
	}
	public String getDevid() {
		return devid;
	}
	public void setDevid(String devid) {
		this.devid = devid;
	}
	private String devid;
	public String getHouseName() {
		// Null becomes the placeholder text, but an empty name is returned as is, unlike the
		// null-or-empty check in MeterExternal.
		return HouseName==null?"未知":HouseName;
	}
	public void setHouseName(String houseName) {
		HouseName = houseName;
	}
	private String HouseName;
}
