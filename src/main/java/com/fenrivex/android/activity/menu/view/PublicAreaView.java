/*
 * Callback for a public-area screen, receiving the queried device data or the room list once a
 * house is completed.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface PublicAreaView extends BaseView {
    void queryPublicAreaSuccess(HouseDevice houseDevice);

    void completeHouseSuccess(List<Room> rooms);
}
