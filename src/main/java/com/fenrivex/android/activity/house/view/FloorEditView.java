/*
 * Success callbacks for floor editing: the query returns the Floor list to show, and the edit and
 * delete calls only signal completion.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.house.model.Floor;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface FloorEditView extends BaseView {

    /**
     * 楼层编辑成功
     */
    void queryFloorEditSuccess(List<Floor> floorList);

    /**
     * 公寓楼层编辑成功
     */
    void editApartmentFloorSuccess();

    /**
     * 删除楼层成功
     */
    void deleteFloorSuccess();
}
