/*
 * Holds one customer as plain fields with getters and setters, including a list of Record entries.
 * Getters for source, contact, address, layout type and remark return a fixed placeholder text
 * instead of null, so display code can show them directly. The other getters return whatever was
 * stored, null included.
 */
package com.fenrivex.android.activity.customer.model;

import java.util.List;

public class Customer {

    private int Id;
    private String Name;
    private String Phone;
    private String Source;
    private String QQorWeinxin;
    private String IntoTime;
    private String HopeAdress;
    /**
     * Price bounds are kept as text; nothing parses them or checks that the minimum is below the
     * maximum.
     */
    private String MaxPrice;
    private String MinPrice;
    private String Huxing;
    private String Remark;
    private String CreateTime;
    /**
     * The int fields read as 0 until they are set.
     */
    private int Ugent;
    private int Status;
    private String RectDate;
    private int UserId;
    private String UserName;


    private String Ipimgadess;
    /**
     * Holds the Record entries for this customer, or null if never set.
     */
    private List<Record> guestrzlist;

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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSource() {
        // A null source reads as "未知", so this getter never returns null; an empty string is
        // returned unchanged.
        if (Source == null)
            return "未知";
        else
            return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getIntoTime() {
        return IntoTime;
    }

    public String getQQorWeinxin() {
        // Null becomes "暂未填写", the same placeholder used by the address, layout type and remark
        // getters.
        if (QQorWeinxin == null) {
            return "暂未填写";
        } else {
            return QQorWeinxin;
        }
    }

    public void setQQorWeinxin(String qQorWeinxin) {
        QQorWeinxin = qQorWeinxin;
    }

    public void setIntoTime(String intoTime) {
        IntoTime = intoTime;
    }

    public String getHopeAdress() {
        if (HopeAdress == null) {
            return "暂未填写";
        } else {
            return HopeAdress;
        }
    }

    public void setHopeAdress(String hopeAdress) {
        HopeAdress = hopeAdress;
    }

    public String getMaxPrice() {
        // Unlike the placeholder getters, this returns null when unset, so callers must check
        // before using it.
        return MaxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public String getHuxing() {
        if (Huxing == null) {
            return "暂未填写";
        } else {
            return Huxing;
        }
    }

    public void setHuxing(String huxing) {
        Huxing = huxing;
    }

    public String getRemark() {
        // Only null is replaced; an empty remark stays empty.
        if (Remark == null)
            return "暂未填写";
        else
            return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getUgent() {
        return Ugent;
    }

    public void setUgent(int ugent) {
        Ugent = ugent;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getRectDate() {
        return RectDate;
    }

    public void setRectDate(String rectDate) {
        RectDate = rectDate;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getIpimgadess() {
        return Ipimgadess;
    }

    public void setIpimgadess(String ipimgadess) {
        Ipimgadess = ipimgadess;
    }

    public List<Record> getGuestrzlist() {
        // Returns the stored list itself, so changes made by the caller show up in this customer.
        return guestrzlist;
    }

    public void setGuestrzlist(List<Record> guestrzlist) {
        this.guestrzlist = guestrzlist;
    }
}
