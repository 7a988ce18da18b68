/*
 * Single view callback that receives the queried list of Repaire objects for display.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface RepairManagementView extends BaseView{

    void queryRepairManagementSuccess(List<Repaire> list);
}
