/*
 * View callbacks: the query delivers a List of DoorLock objects, while the sync delivers a single
 * LockAll object instead of a list.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.activity.home.model.lock.LockAll;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface IntelligentDoorLockView extends BaseView{

    void queryIntelligentDoorLockSuccess(List<DoorLock> data);

    void syncLockDataSuccess(LockAll data);
}
