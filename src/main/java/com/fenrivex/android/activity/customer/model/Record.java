/*
 * Holds one entry from a customer's guestrzlist with plain getters and setters. getFujian turns
 * null into an empty string and getRemark turns null into "无". The other getters return null as
 * stored.
 */
package com.fenrivex.android.activity.customer.model;

public class Record {

    private int Id;
    private String Cont;
    /**
     * GuestId is text here, while Customer keeps its Id as an int.
     */
    private String GuestId;
    private String CreateTime;
    private String Remark;
    private String Type;
    private String Fujian;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCont() {
        return Cont;
    }

    public void setCont(String cont) {
        Cont = cont;
    }

    public String getGuestId() {
        return GuestId;
    }

    public void setGuestId(String guestId) {
        GuestId = guestId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFujian() {
        // Returning an empty string means callers can split or concatenate the result without a
        // null check.
        if (Fujian == null)
            return "";
        else
            return Fujian;
    }

    public void setFujian(String fujian) {
        Fujian = fujian;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getRemark() {
        if (Remark == null)
            return "无";
        else
            return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
