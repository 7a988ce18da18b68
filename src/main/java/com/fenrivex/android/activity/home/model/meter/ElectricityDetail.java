/*
 * Holds one house's electricity usage for a billing period: readings and usage as doubles, period
 * and update times as unparsed strings, and a device id. Each field has a plain getter and setter
 * with no checks, so any value is stored exactly as given, including negatives and null strings.
 */
package com.fenrivex.android.activity.home.model.meter;

public class ElectricityDetail {
	/**
	 * This is a primitive, so an instance whose house id was never set reports 0 rather than null.
	 */
	private int HouseId;

	public int getHouseId() {
		return HouseId;
	}

	public void setHouseId(int houseId) {
		HouseId = houseId;
	}
	private double Initpower;
	public double getInitpower() {
		return Initpower;
	}

	public void setInitpower(double initpower) {
		Initpower = initpower;
	}

	public double getLastpower() {
		return Lastpower;
	}

	public void setLastpower(double lastpower) {
		Lastpower = lastpower;
	}
	private double Lastpower;//本期起始用量
	private double Apportion;//分摊用量
	private double Allpower;//总电量
	private double Money;//电费金额
	/**
	 * All four date and month fields are kept as text, and no format is parsed or checked here.
	 */
	private String Date;//数据更新时间
	private String bdate;//账单起始时间
	private String edate;//账单结算时间
	private String Month;//账单月份
	public double getApportion() {
		return Apportion;
	}

	public void setApportion(double apportion) {
		Apportion = apportion;
	}

	public double getAllpower() {
		return Allpower;
	}

	public void setAllpower(double allpower) {
		Allpower = allpower;
	}

	public double getMoney() {
		return Money;
	}

	public void setMoney(double money) {
		Money = money;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getBdate() {
		return bdate;
	}

	public void setBdate(String bdate) {
		this.bdate = bdate;
	}

	public String getEdate() {
		return edate;
	}

	public void setEdate(String edate) {
		this.edate = edate;
	}

	public String getMonth() {
		return Month;
	}

	public void setMonth(String month) {
		Month = month;
	}
	private String devid;

	public String getDevid() {
		return devid;
	}

	public void setDevid(String devid) {
		this.devid = devid;
	}
	
	
}
