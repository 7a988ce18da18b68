/*
 * Vacancy figures: a rate alongside the total room count and the vacant room count, all read-only
 * through getters.
 */
package com.fenrivex.android.activity.main.model.home;

/**
 * 空置统计
 */
public class HomeVacant {
    private double percent;// 空置率
    private int all;// 总房间数
    private int kz;// 空置房间数

    public double getPercent() {
        return percent;
    }

    public int getAll() {
        return all;
    }

    public int getKz() {
        return kz;
    }
}
