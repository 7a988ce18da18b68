/*
 * Pairs one HouseInfo with a list of HouseChild entries in housependent; both types are
 * Serializable, so the whole object can be serialized, and both fields stay null until set.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;
import java.util.List;

public class House implements Serializable{
	private HouseInfo house;
	private List<HouseChild> housependent;
	
	public HouseInfo getHouse() {
		return house;
	}
	public void setHouse(HouseInfo house) {
		this.house = house;
	}
	public List<HouseChild> getHousependent() {
		return housependent;
	}
	public void setHousependent(List<HouseChild> housependent) {
		this.housependent = housependent;
	}
	
}
