/*
 * Holds three integer counts for the business part of the operations statistics, each behind a
 * plain getter and setter with no checks. Values are stored as given, and an unset count reads as
 * 0, not null.
 */
package com.fenrivex.android.activity.home.model.statistical;

/**
 * 统计——运营——业务
 */

public class StatisticalBusiness {

    /**
     * GeneraNumber : 100
     * Follow : 38
     * Contract : 50
     */

    private int GeneraNumber;
    /**
     * As with the other counts, this is a primitive int, so absence in the data cannot be told
     * apart from a real 0.
     */
    private int Follow;
    private int Contract;

    public int getGeneraNumber() {
        return GeneraNumber;
    }

    public void setGeneraNumber(int GeneraNumber) {
        this.GeneraNumber = GeneraNumber;
    }

    public int getFollow() {
        return Follow;
    }

    public void setFollow(int Follow) {
        this.Follow = Follow;
    }

    public int getContract() {
        return Contract;
    }

    public void setContract(int Contract) {
        this.Contract = Contract;
    }
}
