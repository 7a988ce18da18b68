/*
 * Callback a BaseView screen implements to receive the queried list of CostItem objects.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.CostItem;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface AddCostItemView extends BaseView{

    void queryAddCostItemSuccess(List<CostItem> list);
}
