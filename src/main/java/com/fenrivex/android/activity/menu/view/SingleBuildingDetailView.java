/*
 * Callback that delivers queried public device data and signals that a single building save
 * succeeded.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.base.BaseView;

public interface SingleBuildingDetailView extends BaseView {
    void queryPublicDeviceSuccess(HouseDevice houseDevice);

    void saveSingleBuildingSuccess();
}
