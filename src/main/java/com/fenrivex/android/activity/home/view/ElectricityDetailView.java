/*
 * Single view callback that receives the queried list of ElectricityDetail records.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.meter.ElectricityDetail;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface ElectricityDetailView extends BaseView{

    void queryElectricityDetailSuccess(List<ElectricityDetail> list);
}
