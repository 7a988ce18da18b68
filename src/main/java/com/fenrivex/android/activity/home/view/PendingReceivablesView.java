/*
 * Single view callback that receives the queried list of Money entries.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.Money;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface PendingReceivablesView extends BaseView{

    void queryPendingReceivablesSuccess(List<Money> list);
}
