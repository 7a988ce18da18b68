/*
 * Callbacks a presenter calls once work succeeds: one hands over the loaded Apartment, and the
 * other only reports that a floor was saved.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.Apartment;
import com.fenrivex.android.base.BaseView;

public interface ApartmentDetailView extends BaseView {

    /**
     * 获取公寓信息成功
     */
    void queryApartmentDetailSuccess(Apartment apartment);

    /**
     * 保存公寓楼层成功
     */
    void saveApartmentFloorSuccess();
}
