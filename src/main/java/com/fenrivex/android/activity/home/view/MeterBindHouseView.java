/*
 * View callbacks: queryRoomSuccess delivers the MeterRoom list, and a separate no-data callback
 * signals that the binding was saved.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface MeterBindHouseView extends BaseView{

    void saveMeterBindHouseSuccess();

    void queryRoomSuccess(List<MeterRoom> list);
}
