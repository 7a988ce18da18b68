/*
 * Single view callback that receives the queried list of Flow entries.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.flow.Flow;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface TransactionFlowView extends BaseView{

    void queryTransactionFlowSuccess(List<Flow> list);
}
