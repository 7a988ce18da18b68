/*
 * Serializable record of one staff member: company id, own id, display and real names, a VIP flag,
 * an active flag and the Repaire code. Every field has a plain getter and setter. Unset ints read
 * as 0 and unset names as null.
 */
package com.fenrivex.android.activity.menu.model;

import java.io.Serializable;

public class Employee implements Serializable {

    private int CompanyId;      // 公司id
    private int Id;             // 经纪人id
    private String Name;        // 经纪人昵称
    private String RealName;    // 经纪人真实姓名
    private int Vip;            // 经纪人是否是vip
    /**
     * Active flag as an int, where Device keeps its equivalent as a string.
     */
    private int isactive;
    private int Repaire;        //1 为维修工，成员转租只可选维修工  2 为普通员工，转租只可选普通员工  0 未知 , 不判断

    /**
     * Only constructor, so an instance can be built empty and then filled through the setters.
     */
    public Employee() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public int getVip() {
        return Vip;
    }

    public void setVip(int vip) {
        Vip = vip;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getRepaire() {
        return Repaire;
    }

    public void setRepaire(int repaire) {
        Repaire = repaire;
    }
}
