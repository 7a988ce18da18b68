/*
 * Single callback that receives the BindRoom result once binding succeeds.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.lock.BindRoom;
import com.fenrivex.android.base.BaseView;

public interface BindRoomView extends BaseView{
    void bindRoomSuccess(BindRoom bindRoom);
}
