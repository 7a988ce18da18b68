/*
 * Success callbacks for a floor detail screen: the query delivers a Room, while adding a floor
 * room and deleting the floor carry no data.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.Room;
import com.fenrivex.android.base.BaseView;

public interface FloorDetailView extends BaseView {

    /**
     * 楼层详情成功
     */
    void queryFloorDetailSuccess(Room room);

    /**
     * 添加楼层房间成功
     */
    void addFloorHouseSuccess();

    /**
     * 删除楼层成功
     */
    void deleteFloorSuccess();
}
