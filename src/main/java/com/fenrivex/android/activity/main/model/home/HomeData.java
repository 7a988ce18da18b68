/*
 * Groups the parts of one home-screen result: a Home of counts, a HomeFinance, a HomeVacant, two
 * HomeHouse values and a HomeVacancyPeriod. HomeView.queryHomeSuccess receives it whole.
 */
package com.fenrivex.android.activity.main.model.home;

public class HomeData {
    /**
     * All six fields are object references with no initial value, so each getter returns null
     * until its setter has run.
     */
    private Home home;
    private HomeFinance caiwu;
    private HomeVacant kongzhi;
    /**
     * shouse and chouse share the HomeHouse type but are separate fields.
     */
    private HomeHouse shouse;
    private HomeHouse chouse;
    private HomeVacancyPeriod guest;

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public HomeFinance getCaiwu() {
        return caiwu;
    }

    public void setCaiwu(HomeFinance caiwu) {
        this.caiwu = caiwu;
    }

    public HomeVacant getKongzhi() {
        return kongzhi;
    }

    public void setKongzhi(HomeVacant kongzhi) {
        this.kongzhi = kongzhi;
    }

    public HomeHouse getShouse() {
        return shouse;
    }

    public void setShouse(HomeHouse shouse) {
        this.shouse = shouse;
    }

    public HomeHouse getChouse() {
        return chouse;
    }

    public void setChouse(HomeHouse chouse) {
        this.chouse = chouse;
    }

    public HomeVacancyPeriod getGuest() {
        return guest;
    }

    public void setGuest(HomeVacancyPeriod guest) {
        this.guest = guest;
    }
}
