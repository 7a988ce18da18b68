/*
 * Single callback receiving the whole StatisticalFinance object, with its snapshot and list nested
 * inside.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.statistical.StatisticalFinance;
import com.fenrivex.android.base.BaseView;

public interface FinanceView extends BaseView{

    void queryFinanceSuccess(StatisticalFinance financeSuccess);
}
