/*
 * Plain data holder for a home-screen summary: six integer counts, each with its own getter and
 * setter, carried as the home field of HomeData.
 */
package com.fenrivex.android.activity.main.model.home;

public class Home {
    /**
     * Every count is a primitive int, so a count that is never set reads as 0 rather than null,
     * and a caller cannot tell "unset" from a real zero.
     */
    private int daishou;
    private int daifu;
    private int dairu;
    private int daitui;
    private int daichao;
    private int daiweixiu;

    public int getDaishou() {
        return daishou;
    }

    public void setDaishou(int daishou) {
        this.daishou = daishou;
    }

    public int getDaifu() {
        return daifu;
    }

    public void setDaifu(int daifu) {
        this.daifu = daifu;
    }

    public int getDairu() {
        return dairu;
    }

    public void setDairu(int dairu) {
        this.dairu = dairu;
    }

    public int getDaitui() {
        return daitui;
    }

    public void setDaitui(int daitui) {
        this.daitui = daitui;
    }

    public int getDaichao() {
        return daichao;
    }

    public void setDaichao(int daichao) {
        this.daichao = daichao;
    }

    public int getDaiweixiu() {
        return daiweixiu;
    }

    public void setDaiweixiu(int daiweixiu) {
        this.daiweixiu = daiweixiu;
    }
}
