/*
 * Describes one building as a Serializable bean: an int Id, Name, CreateTime, tongji and a list of
 * Floor objects. Floor is also Serializable, so a building and its floors can be serialized
 * together.
 */
package com.fenrivex.android.activity.house.model;

import java.io.Serializable;
import java.util.List;

public class SingleBuilding implements Serializable{
	private int Id;
	private String Name;
	private String CreateTime;
	private String tongji;
	/**
	 * Starts as null rather than an empty list, and getListfloor returns the stored list itself.
	 */
	private List<Floor> listfloor;
	
	public SingleBuilding() {
		super();
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getTongji() {
		return tongji;
	}
	public void setTongji(String tongji) {
		this.tongji = tongji;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public List<Floor> getListfloor() {
		return listfloor;
	}
	public void setListfloor(List<Floor> listfloor) {
		this.listfloor = listfloor;
	}
	
	
}
