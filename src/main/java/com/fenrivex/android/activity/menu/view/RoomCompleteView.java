/*
 * Callback for a room screen, receiving a queried room, the initial device data, or notice that a
 * save succeeded.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.base.BaseView;

public interface RoomCompleteView extends BaseView {
    void queryRoomCompleteSuccess(Room room);

    void saveRoomCompleteSuccess();

    void queryinitDataSuccess(HouseDevice houseDevice);
}
