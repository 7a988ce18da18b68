package com.fenrivex.android.activity.house.view;

import com.fenrivex.android.base.BaseView;

public interface HistoryLeaseView extends BaseView {

    /**
     * 历史出租成功
     */
    void queryHistoryLeaseSuccess();
}
