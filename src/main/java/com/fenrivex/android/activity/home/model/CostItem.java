/*
 * Holds one cost entry as mutable fields with plain getters and setters, with no checks and no
 * derived values; unlike the Serializable models beside it, it is not Serializable.
 */
package com.fenrivex.android.activity.home.model;

public class CostItem {
	private int Id;
	private String Name;
	/**
	 * Type, IsYajin, TuiType and IsActive are int codes that read 0 until their setters run, and
	 * this class gives the codes no meaning.
	 */
	private int Type;
	private int IsYajin;
	private int TuiType;
	private int IsActive;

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

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		this.Type = type;
	}

	public int getIsYajin() {
		return IsYajin;
	}

	public void setIsYajin(int isYajin) {
		this.IsYajin = isYajin;
	}

	public int getTuiType() {
		return TuiType;
	}

	public void setTuiType(int tuiType) {
		this.TuiType = tuiType;
	}

	public int getIsActive() {
		return IsActive;
	}

	public void setIsActive(int isActive) {
		this.IsActive = isActive;
	}

}
