/*
 * View callbacks for adding a meter: a MeterRoom list, an int check result and a no-data add
 * success.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface IntelligentMeterAddView extends BaseView{

    void queryRoomSuccess(List<MeterRoom> list);

    void judgeMeterSuccess(int isCheck);

    void addMeterSuccess();
}
