/*
 * Success callbacks for a whole-rent detail screen: the query yields a HouseInfo, while deletion
 * only reports completion.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.base.BaseView;

public interface WholeRentDetailView extends BaseView {

    /**
     * 整租房源获取详情数据成功
     */
    void queryWholeRentDetailSuccess(HouseInfo houseInfo);

    /**
     * 删除房源成功
     */
    void deleteHouseSuccess();
}
