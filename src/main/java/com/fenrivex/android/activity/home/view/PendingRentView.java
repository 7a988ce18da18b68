/*
 * Single view callback that receives the queried list of Contract objects.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface PendingRentView extends BaseView{

    void queryPendingRentSuccess(List<Contract> list);
}
