/*
 * Pairs a device id with its percent share, both held as strings, with a plain getter and setter
 * for each.
 */
package com.fenrivex.android.activity.home.model.meter;

public class ShareRoom {
	private String Devid;
	public String getDevid() {
		return Devid;
	}
	public void setDevid(String devid) {
		Devid = devid;
	}
	public String getPercent() {
		return Percent;
	}
	public void setPercent(String percent) {
		Percent = percent;
	}
	private String Percent;
}
