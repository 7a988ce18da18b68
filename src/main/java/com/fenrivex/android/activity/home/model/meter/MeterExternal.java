/*
 * Holds the occupant and stay details attached to a meter as strings, along with an alarm value
 * and a list of apportion shares. The name and phone getters replace a null or empty value with a
 * fixed placeholder, so they never return null, while every other getter returns the stored value
 * unchanged.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;
import java.util.List;

public class MeterExternal implements Serializable{
	private String checkindate;
	private String checkoutdate;
	private String name;
	private String phone;
	private String stay;
	private String staycostday;
	private String staydate;
	private String staymode;
	private String alarm;
	private List<MeterExternalApportion> apportion;
	public String getAlarm() {
		return alarm;
	}
	public void setAlarm(String alarm) {
		this.alarm = alarm;
	}
	public String getCheckindate() {
		return checkindate;
	}
	public void setCheckindate(String checkindate) {
		this.checkindate = checkindate;
	}
	public String getCheckoutdate() {
		return checkoutdate;
	}
	public void setCheckoutdate(String checkoutdate) {
		this.checkoutdate = checkoutdate;
	}
	public String getName() {
		// The null check comes first so equals is never called on null. A value made only of
		// spaces is not treated as empty and is returned as is.
		return name==null||name.equals("")?"未知":name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone==null||phone.equals("")?"未知":phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getStay() {
		return stay;
	}
	public void setStay(String stay) {
		this.stay = stay;
	}
	public String getStaycostday() {
		return staycostday;
	}
	public void setStaycostday(String staycostday) {
		this.staycostday = staycostday;
	}
	public String getStaydate() {
		return staydate;
	}
	public void setStaydate(String staydate) {
		this.staydate = staydate;
	}
	public String getStaymode() {
		return staymode;
	}
	public void setStaymode(String staymode) {
		this.staymode = staymode;
	}
	public List<MeterExternalApportion> getApportion() {
		// This returns the stored list itself, so changes a caller makes to it show up in this
		// object, and it is null if never set.
		return apportion;
	}
	public void setApportion(List<MeterExternalApportion> apportion) {
		this.apportion = apportion;
	}
}
