/*
 * Single callback receiving the whole StatisticalOperate object with its nested counts and list.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.statistical.StatisticalOperate;
import com.fenrivex.android.base.BaseView;

public interface OperateView extends BaseView{

    void queryOperateSuccess(StatisticalOperate operateSuccess);
}
