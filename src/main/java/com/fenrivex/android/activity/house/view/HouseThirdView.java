/*
 * Success callbacks for a building list screen: one delivers the SingleBuilding rows, and the
 * other delivers the City tree from the formatter query, separately from the rows.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface HouseThirdView extends BaseView {

    /**
     * 房源信息列表成功
     */
    void queryHouseThirdSuccess(List<SingleBuilding> singleBuildingList);

    /**
     * 格式化成功
     */
    void queryFormatterSuccess(List<City> cityList);
}
