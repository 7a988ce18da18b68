/*
 * Holds one line of a Bill as mutable Serializable fields with plain accessors; Bill keeps these
 * lines in its list.
 */
package com.fenrivex.android.activity.home.model.bill;

import java.io.Serializable;

public class BillDetail implements Serializable {
	private int Id;
	/**
	 * BillId is a String while Bill.Id is an int, so matching a detail to its Bill needs a
	 * conversion.
	 */
	private String BillId;
	private String BillType;
	private String BillStage;
	/**
	 * Amount, ReciveAmount and RecivedAmount are three separate Strings; the class does no
	 * arithmetic, so callers must parse them to compare or sum them.
	 */
	private String Amount;
	private String ReciveAmount;
	private String RecivedAmount;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getBillId() {
		return BillId;
	}

	public void setBillId(String billId) {
		this.BillId = billId;
	}

	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		this.BillType = billType;
	}

	public String getBillStage() {
		return BillStage;
	}

	public void setBillStage(String billStage) {
		this.BillStage = billStage;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		this.Amount = amount;
	}

	public String getReciveAmount() {
		return ReciveAmount;
	}

	public void setReciveAmount(String reciveAmount) {
		this.ReciveAmount = reciveAmount;
	}

	public String getRecivedAmount() {
		return RecivedAmount;
	}

	public void setRecivedAmount(String recivedAmount) {
		this.RecivedAmount = recivedAmount;
	}

}
