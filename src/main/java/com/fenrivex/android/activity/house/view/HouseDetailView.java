/*
 * Success callbacks for a house detail screen: the query supplies a HouseChild, and room deletion
 * signals completion without data.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.HouseChild;
import com.fenrivex.android.base.BaseView;

public interface HouseDetailView extends BaseView {

    /**
     * 获取房源详情成功
     */
    void queryHouseDetailSuccess(HouseChild houseChild);

    /**
     * 删除房间成功
     */
    void deleteHouseRoomSuccess();
}
