/*
 * Single view callback that receives the queried list of MeterReading entries from the bill model
 * package.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.bill.MeterReading;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface PendingMeterView extends BaseView{

    void queryPendingMeterSuccess(List<MeterReading> data);
}
