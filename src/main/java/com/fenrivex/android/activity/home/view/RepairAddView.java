/*
 * One callback with no data, signalling that saving a repair succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

public interface RepairAddView extends BaseView{

    void saveRepairSuccess();
}
