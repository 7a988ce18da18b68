/*
 * Holds one extra-fee line as a serializable bean of strings and one int. Each getter returns the
 * stored value, null included, and each setter stores its argument unchanged.
 */
package com.fenrivex.android.activity.home.model.contract;

import java.io.Serializable;

public class ContractOtherFee implements Serializable {
    private String Name;
    private String Amount;
    /**
     * Type is the only primitive here, so an unset fee reads 0.
     */
    private int Type;
    /**
     * Amount, Price and Reading are kept as strings and nothing here computes with them. Any
     * arithmetic must first parse them and handle null.
     */
    private String Price;
    private String Reading;
    private String ChaobiaoTime;
    /**
     * Stored as a String, unlike the int Pinlv in Contract.
     */
    private String Pinlv;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getReading() {
        return Reading;
    }

    public void setReading(String reading) {
        Reading = reading;
    }

    public String getChaobiaoTime() {
        return ChaobiaoTime;
    }

    public void setChaobiaoTime(String chaobiaoTime) {
        ChaobiaoTime = chaobiaoTime;
    }

    public String getPinlv() {
        return Pinlv;
    }

    public void setPinlv(String pinlv) {
        Pinlv = pinlv;
    }
}
