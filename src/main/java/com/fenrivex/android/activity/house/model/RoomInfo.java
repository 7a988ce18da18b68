/*
 * Carries three room totals, count, Vacantcount and rentedcount, as Strings with plain accessors.
 * No method here checks that vacant plus rented equals count, and the values must be parsed before
 * any arithmetic.
 */
package com.fenrivex.android.activity.house.model;

public class RoomInfo {
	private String count;//房间总数
	private String Vacantcount;//空置数
	private String rentedcount;//已租数
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getVacantcount() {
		return Vacantcount;
	}
	public void setVacantcount(String vacantcount) {
		Vacantcount = vacantcount;
	}
	public String getRentedcount() {
		return rentedcount;
	}
	public void setRentedcount(String rentedcount) {
		this.rentedcount = rentedcount;
	}
	
}
