/*
 * Pairs a RoomInfo summary in hstatic with a list of RoomDetail entries in HousePendent; unlike
 * House it is not Serializable, and both fields stay null until their setters run.
 */
package com.fenrivex.android.activity.house.model;

import java.util.List;

public class Room {
	private RoomInfo hstatic;
	private List<RoomDetail> HousePendent;
	public RoomInfo getHstatic() {
		return hstatic;
	}
	public void setHstatic(RoomInfo hstatic) {
		this.hstatic = hstatic;
	}
	public List<RoomDetail> getHousePendent() {
		return HousePendent;
	}
	public void setHousePendent(List<RoomDetail> housePendent) {
		HousePendent = housePendent;
	}
	
}
