/*
 * Groups the operations statistics: a StatisticalRentWithdrawal stored as VTuizu, a
 * StatisticalBusiness and a list of StatisticalVacant. Each is exposed through a plain getter and
 * setter.
 */
package com.fenrivex.android.activity.home.model.statistical;

import java.util.List;

/**
 * 统计——运营
 */

public class StatisticalOperate {

    /**
     * VTuizu : {"GeneraNumber":100,"Metaphase":64,"Expire":20}
     * Business : {"GeneraNumber":100,"Follow":38,"Contract":55}
     */

    private StatisticalRentWithdrawal VTuizu;
    private StatisticalBusiness Business;
    /**
     * Unlike the other two fields, this one has no entry in the sample above. Like them, it stays
     * null until set.
     */
    private List<StatisticalVacant> Vacant;

    public StatisticalRentWithdrawal getVTuizu() {
        return VTuizu;
    }

    public void setVTuizu(StatisticalRentWithdrawal VTuizu) {
        this.VTuizu = VTuizu;
    }

    public StatisticalBusiness getBusiness() {
        return Business;
    }

    public void setBusiness(StatisticalBusiness Business) {
        this.Business = Business;
    }

    public List<StatisticalVacant> getVacant() {
        return Vacant;
    }

    public void setVacant(List<StatisticalVacant> Vacant) {
        this.Vacant = Vacant;
    }
}
