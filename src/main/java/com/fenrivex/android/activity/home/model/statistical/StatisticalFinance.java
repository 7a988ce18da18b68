/*
 * Groups the finance statistics: one StatisticalTodayFinance snapshot and a list of
 * StatisticalSevenFinance entries. In the sample above the list has seven items, with Date "1"
 * through "7". Both fields are plain references that the setters store directly.
 */
package com.fenrivex.android.activity.home.model.statistical;

import java.util.List;

/**
 * 统计——财务
 */

public class StatisticalFinance {

    /**
     * NowFinance : {"Date":"5月16","Receivable":50000,"Payed":5000,"Notpay":10000}
     * SevenFinance : [{"Receivable":38000,"ShouldPay":null,"Date":"1"},{"Receivable":48000,"ShouldPay":null,"Date":"2"},{"Receivable":41000,"ShouldPay":null,"Date":"3"},{"Receivable":22000,"ShouldPay":null,"Date":"4"},{"Receivable":12000,"ShouldPay":null,"Date":"5"},{"Receivable":9000,"ShouldPay":null,"Date":"6"},{"Receivable":8000,"ShouldPay":null,"Date":"7"}]
     */

    private StatisticalTodayFinance NowFinance;
    /**
     * Null until set, and nothing here enforces seven entries, so readers should handle null,
     * empty or shorter lists.
     */
    private List<StatisticalSevenFinance> SevenFinance;

    public StatisticalTodayFinance getNowFinance() {
        return NowFinance;
    }

    public void setNowFinance(StatisticalTodayFinance NowFinance) {
        this.NowFinance = NowFinance;
    }

    public List<StatisticalSevenFinance> getSevenFinance() {
        // Returns the stored list itself, so changes made through it change this object's state.
        return SevenFinance;
    }

    public void setSevenFinance(List<StatisticalSevenFinance> SevenFinance) {
        this.SevenFinance = SevenFinance;
    }
}
