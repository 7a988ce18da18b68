/*
 * Groups three lists: peipei and tese, which hold Device entries, and user, which holds Employee
 * entries.
 */
package com.fenrivex.android.activity.menu.model;

import java.util.List;

public class HouseDevice {

    /**
     * No list is created by default, so each getter returns null until its setter has been called.
     */
    private List<Device> peipei;
    private List<Device> tese;
    private List<Employee> user;

    public List<Device> getPeipei() {
        return peipei;
    }

    public void setPeipei(List<Device> peipei) {
        this.peipei = peipei;
    }

    public List<Device> getTese() {
        return tese;
    }

    public void setTese(List<Device> tese) {
        this.tese = tese;
    }

    public List<Employee> getUser() {
        return user;
    }

    public void setUser(List<Employee> user) {
        this.user = user;
    }
}
