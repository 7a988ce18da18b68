/*
 * Describes one floor entry as a Serializable bean: an int Id plus String fields, among them
 * ParentId and the paging values pageindex and pagesize, each with a plain getter and setter. No
 * getter substitutes a default, so unset fields read back as null and Id as 0.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;

/**
 * Serializable lets a Floor be serialized with the listfloor list of a SingleBuilding.
 */
public class Floor implements Serializable{
	private int Id;
	private String Floor;
	private String ParentId;
	private String tongji;
	private String housecount;
	private String pageindex;
	private String pagesize;
	
	public Floor() {
		super();
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getFloor() {
		return Floor;
	}
	public void setFloor(String floor) {
		Floor = floor;
	}
	public String getParentId() {
		return ParentId;
	}
	public void setParentId(String parentId) {
		ParentId = parentId;
	}
	public String getTongji() {
		return tongji;
	}
	public void setTongji(String tongji) {
		this.tongji = tongji;
	}
	public String getHousecount() {
		return housecount;
	}
	public void setHousecount(String housecount) {
		this.housecount = housecount;
	}
	public String getPageindex() {
		return pageindex;
	}
	public void setPageindex(String pageindex) {
		this.pageindex = pageindex;
	}
	public String getPagesize() {
		return pagesize;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	
}
