/*
 * Holds the whole contract dictionary response. numberData carries three key-value lists: payment
 * frequency, work and hobby options. WorkBean and HobbyBean add nothing to ContractType and only
 * give the lists distinct element types.
 */
package com.fenrivex.android.activity.home.model.contract;

import java.util.List;

/**
 * 合同字典接口的整个返回
 */
public class ContractBean {
    private NumberDataBean numberData;

    public NumberDataBean getNumberData() {
        return numberData;
    }

    public static class NumberDataBean {
        private List<ContractType> pinlv;
        private List<WorkBean> work;
        private List<HobbyBean> Hobby;

        public List<ContractType> getPinlv() {
            return pinlv;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public List<HobbyBean> getHobby() {
            return Hobby;
        }

        public static class WorkBean extends ContractType {
        }

        public static class HobbyBean extends ContractType {
        }
    }
}
