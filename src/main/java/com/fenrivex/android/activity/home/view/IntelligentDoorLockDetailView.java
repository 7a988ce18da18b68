/*
 * One callback with no data, signalling that unbinding a room succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

public interface IntelligentDoorLockDetailView extends BaseView{

    public void unbindRoomSuccess();
}
