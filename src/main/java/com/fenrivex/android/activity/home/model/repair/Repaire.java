/*
 * Holds one repair request: ids, appointment and creation times, phone, location parts and an
 * image address as strings, plus a list of RepaireList items. The City, Area and House getters
 * return an empty string for null, and getJournaList returns a placeholder, so these values can be
 * concatenated without producing the text null. Other getters return the stored value unchanged.
 */
package com.fenrivex.android.activity.home.model.repair;

import java.util.List;

public class Repaire {
	private int Id;
	private String JournaList;
	private String ContractId;
	private String AppiontTime;
	private String Adress;
	private String CreateTime;
	private String Phone;
	private String City;
	private String Area;
	private String House;
	private String Ipimgadess;
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getJournaList() {
		return JournaList==null?"未知":JournaList;
	}
	public void setJournaList(String journaList) {
		JournaList = journaList;
	}
	public String getContractId() {
		return ContractId;
	}
	public void setContractId(String contractId) {
		ContractId = contractId;
	}
	public String getAppiontTime() {
		return AppiontTime;
	}
	public void setAppiontTime(String appiontTime) {
		AppiontTime = appiontTime;
	}
	public String getAdress() {
		return Adress;
	}
	public void setAdress(String adress) {
		Adress = adress;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getCity() {
		return City==null?"":City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getArea() {
		return Area==null?"":Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getHouse() {
		return House==null?"":House;
	}
	public void setHouse(String house) {
		House = house;
	}
	public String getIpimgadess() {
		return Ipimgadess;
	}
	public void setIpimgadess(String ipimgadess) {
		Ipimgadess = ipimgadess;
	}
	public List<RepaireList> getList() {
		// This returns the stored list reference, which is null unless setList was called, so
		// callers that iterate it must check for null first.
		return list;
	}
	public void setList(List<RepaireList> list) {
		this.list = list;
	}
	private List<RepaireList> list;

}
