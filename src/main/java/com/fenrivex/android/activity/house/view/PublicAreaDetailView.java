/*
 * Two data-free success callbacks: one after a house is deleted and one after a quick house add.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.base.BaseView;

public interface PublicAreaDetailView extends BaseView {

    /**
     * 删除房源成功
     */
    void deleteHouseSuccess();

    /**
     * 快速添加房源成功
     */
    void addHouseQuickSuccess();
}
