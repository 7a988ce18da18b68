/*
 * Carries two int counts, daikan and addkeyuan, that start at 0 and are read and written only
 * through their getters and setters.
 */
package com.fenrivex.android.activity.main.model.home;

public class HomeVacancyPeriod {
    private int daikan;
    private int addkeyuan;

    public int getDaikan() {
        return daikan;
    }

    public void setDaikan(int daikan) {
        this.daikan = daikan;
    }

    public int getAddkeyuan() {
        return addkeyuan;
    }

    public void setAddkeyuan(int addkeyuan) {
        this.addkeyuan = addkeyuan;
    }
}
