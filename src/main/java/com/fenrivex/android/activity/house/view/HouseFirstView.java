/*
 * Success callbacks for a house list screen: one delivers the House rows, and the other delivers
 * the City tree from the formatter query, separately from the rows.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface HouseFirstView extends BaseView {

    /**
     * 房源信息列表成功
     */
    void queryHouseFirstSuccess(List<House> houseList);

    /**
     * 格式化成功
     */
    void queryFormatterSuccess(List<City> cityList);
}
