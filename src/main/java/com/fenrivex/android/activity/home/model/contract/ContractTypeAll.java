/*
 * Groups five lists of ContractType (paytype, type, pinlv, work and Hobby) in one serializable
 * holder with plain accessors.
 */
package com.fenrivex.android.activity.home.model.contract;

import java.io.Serializable;
import java.util.List;

public class ContractTypeAll implements Serializable {
    /**
     * Every list is stored and returned by reference, with no copy and no null default. A list
     * that was never set reads null, so check it before iterating.
     */
    private List<ContractType> paytype;
    private List<ContractType> type;
    private List<ContractType> pinlv;
    private List<ContractType> work;
    private List<ContractType> Hobby;

    public List<ContractType> getPaytype() {
        return paytype;
    }

    public void setPaytype(List<ContractType> paytype) {
        this.paytype = paytype;
    }

    public List<ContractType> getType() {
        return type;
    }

    public void setType(List<ContractType> type) {
        this.type = type;
    }

    public List<ContractType> getPinlv() {
        return pinlv;
    }

    public void setPinlv(List<ContractType> pinlv) {
        this.pinlv = pinlv;
    }

    public List<ContractType> getWork() {
        return work;
    }

    public void setWork(List<ContractType> work) {
        this.work = work;
    }

    public List<ContractType> getHobby() {
        return Hobby;
    }

    public void setHobby(List<ContractType> hobby) {
        Hobby = hobby;
    }
}
