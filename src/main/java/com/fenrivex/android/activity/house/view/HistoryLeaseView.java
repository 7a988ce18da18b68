/*
 * Single success callback through which a presenter passes a list of past Contract records to the
 * screen.
 */
package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface HistoryLeaseView extends BaseView {

    /**
     * 历史出租成功
     */
    void queryHistoryLeaseSuccess(List<Contract> list);
}
