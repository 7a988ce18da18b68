/*
 * Read-only counts of houses taken in or let out for today, this week and this month, exposed
 * through getters.
 */
package com.fenrivex.android.activity.main.model.home;

/**
 * 收房、出房数量统计
 */
public class HomeHouse {
    private int today;// 今日
    private int thisweek;// 本周
    private int thisMonth;// 本月

    public int getToday() {
        return today;
    }

    public int getThisweek() {
        return thisweek;
    }

    public int getThisMonth() {
        return thisMonth;
    }
}
