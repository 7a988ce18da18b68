/*
 * Holds one transaction record as a serializable bean of strings plus an int Id. The getters for
 * Transaoctor, Trader, CostName, PayType, TradingDate, HouseName and PayMentNumber return the
 * placeholder "未知" when the field is null. The getters for HouseId, Type, Amount, Remark and
 * TrandId return the stored value, null included.
 */
package com.fenrivex.android.activity.home.model.flow;

import java.io.Serializable;

public class Flow implements Serializable {
    private int Id;
    /**
     * HouseId is a String here, while Contract keeps HouseId as an int.
     */
    private String HouseId;
    private String Trader;
    private String Type;
    private String CostName;
    /**
     * Amount is returned raw with no fallback, so it may be null, and it must be parsed before any
     * arithmetic.
     */
    private String Amount;
    private String PayType;
    private String TradingDate;
    private String Remark;
    private String TrandId;
    private String HouseName;
    private String Transaoctor;
    private String PayMentNumber;

    public String getTransaoctor() {
        return Transaoctor == null ? "未知" : Transaoctor;
    }

    public void setTransaoctor(String transaoctor) {
        Transaoctor = transaoctor;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getTrader() {
        return Trader == null ? "未知" : Trader;
    }

    public void setTrader(String trader) {
        Trader = trader;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCostName() {
        return CostName == null ? "未知" : CostName;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPayType() {
        return PayType == null ? "未知" : PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    /**
     * A caller that parses this as a date must also handle the placeholder "未知" that replaces
     * null.
     */
    public String getTradingDate() {
        return TradingDate == null?"未知":TradingDate;
    }

    public void setTradingDate(String tradingDate) {
        TradingDate = tradingDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTrandId() {
        return TrandId;
    }

    public void setTrandId(String trandId) {
        TrandId = trandId;
    }

    public String getHouseName() {
        return HouseName == null ? "未知" : HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    /**
     * Only null becomes the placeholder. A stored empty string is returned as "".
     */
    public String getPayMentNumber() {
        return PayMentNumber == null ?"未知":PayMentNumber;
    }

    public void setPayMentNumber(String payMentNumber) {
        PayMentNumber = payMentNumber;
    }

}
