/*
 * One entry of the list in StatisticalFinance. It holds an int receivable amount, a ShouldPay
 * value of any type and a Date string, each with plain accessors.
 */
package com.fenrivex.android.activity.home.model.statistical;

public class StatisticalSevenFinance {
    /**
     * Receivable : 38000
     * ShouldPay : null
     * Date : 1
     */

    private int Receivable;
    /**
     * Typed as Object because the sample only ever shows null. Callers must check for null and
     * test the runtime type before using it.
     */
    private Object ShouldPay;
    private String Date;

    public int getReceivable() {
        return Receivable;
    }

    public void setReceivable(int Receivable) {
        this.Receivable = Receivable;
    }

    public Object getShouldPay() {
        return ShouldPay;
    }

    public void setShouldPay(Object ShouldPay) {
        this.ShouldPay = ShouldPay;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }
}
