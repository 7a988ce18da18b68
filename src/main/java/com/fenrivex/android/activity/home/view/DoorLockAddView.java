/*
 * One callback with no data, fired when saving a door lock succeeds.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

public interface DoorLockAddView extends BaseView{

    void saveDoorLockSuccess();
}
