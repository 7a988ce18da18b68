/*
 * Holds three integer counts for the rent-withdrawal part of the operations statistics.
 * StatisticalOperate nests it under VTuizu, and it has plain accessors.
 */
package com.fenrivex.android.activity.home.model.statistical;

/**
 * 统计——运营——退租/退租中
 */

public class StatisticalRentWithdrawal {

    /**
     * GeneraNumber : 100
     * Metaphase : 64
     * Expire : 20
     */

    private int GeneraNumber;
    /**
     * No relation among GeneraNumber, Metaphase and Expire is checked, so the sample's 100, 64 and
     * 20 are kept exactly as given.
     */
    private int Metaphase;
    private int Expire;

    public int getGeneraNumber() {
        return GeneraNumber;
    }

    public void setGeneraNumber(int GeneraNumber) {
        this.GeneraNumber = GeneraNumber;
    }

    public int getMetaphase() {
        return Metaphase;
    }

    public void setMetaphase(int Metaphase) {
        this.Metaphase = Metaphase;
    }

    public int getExpire() {
        return Expire;
    }

    public void setExpire(int Expire) {
        this.Expire = Expire;
    }
}
