/*
 * Holds one month's finance figures: an int month plus four double amounts, each read and written
 * through its own getter and setter.
 */
package com.fenrivex.android.activity.main.model.home;

public class HomeFinance {
    /**
     * The field is named Month with a capital letter while the parameter is month, so setMonth can
     * assign it without this.
     */
    private int Month;
    private double realshouru;
    private double realzhifu;
    private double viralshou;
    private double viralfu;

    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public double getRealshouru() {
        return realshouru;
    }

    public void setRealshouru(double realshouru) {
        this.realshouru = realshouru;
    }

    public double getRealzhifu() {
        return realzhifu;
    }

    public void setRealzhifu(double realzhifu) {
        this.realzhifu = realzhifu;
    }

    public double getViralshou() {
        return viralshou;
    }

    public void setViralshou(double viralshou) {
        this.viralshou = viralshou;
    }

    public double getViralfu() {
        return viralfu;
    }

    public void setViralfu(double viralfu) {
        this.viralfu = viralfu;
    }
}
