/*
 * View callbacks: one receives the queried Repaire, and three signal without data that delete,
 * receipt or end succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.base.BaseView;

public interface RepairDetailView extends BaseView{

    void queryRepairDetailSuccess(Repaire repaire);

    void deleteRepairSuccess();

    void receiptRepairSuccess();

    void endRepairSuccess();
}
