/*
 * Holds one slice value; PieChartView sizes each slice by its share of the sum of all slices.
 */
package com.fenrivex.android.widget.pie;

/**
 * 饼图的一块，percent 为所占百分比
 */
public class PieData {

    private float percent;

    public PieData(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }
}
