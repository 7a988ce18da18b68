/*
 * Carries a meter's live figures as strings (current, total power, surplus and voltage), plus a
 * nested update-time object.
 */
package com.fenrivex.android.activity.home.model.meter;

import java.io.Serializable;

public class MeterExpand implements Serializable{
	private String current;
	private String allpower;
	public String getCurrent() {
		// A null current falls back to "0", so a missing reading displays as zero, but an empty
		// string passes through unchanged.
		return current==null?"0":current;
	}
	public void setCurrent(String current) {
		this.current = current;
	}
	public String getAllpower() {
		return allpower;
	}
	public void setAllpower(String allpower) {
		this.allpower = allpower;
	}
	public String getSurplus() {
		return surplus;
	}
	public void setSurplus(String surplus) {
		this.surplus = surplus;
	}
	public String getVoltage() {
		return voltage;
	}
	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}
	private String surplus;
	private String voltage;
	private MeterExpandTime lasttime;
	public MeterExpandTime getLasttime() {
		return lasttime;
	}
	public void setLasttime(MeterExpandTime lasttime) {
		this.lasttime = lasttime;
	}
}
