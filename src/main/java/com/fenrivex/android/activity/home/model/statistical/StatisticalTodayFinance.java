/*
 * Holds the finance snapshot that StatisticalFinance references as NowFinance. It has a Date label
 * string and three int amounts, Receivable, Payed and Notpay, each behind a plain getter and
 * setter.
 */
package com.fenrivex.android.activity.home.model.statistical;

public class StatisticalTodayFinance {
    /**
     * Date : 5月16
     * Receivable : 50000
     * Payed : 5000
     * Notpay : 10000
     */

    private String Date;
    /**
     * Amounts are stored as given and never reconciled. In the sample, Payed 5000 plus Notpay
     * 10000 is 15000, which is not the Receivable of 50000.
     */
    private int Receivable;
    private int Payed;
    private int Notpay;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public int getReceivable() {
        return Receivable;
    }

    public void setReceivable(int Receivable) {
        this.Receivable = Receivable;
    }

    public int getPayed() {
        return Payed;
    }

    public void setPayed(int Payed) {
        this.Payed = Payed;
    }

    public int getNotpay() {
        return Notpay;
    }

    public void setNotpay(int Notpay) {
        this.Notpay = Notpay;
    }
}
