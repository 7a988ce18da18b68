package com.fenrivex.android.activity.user.view;

import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.base.BaseView;

import java.util.List;

/**
 * Contract for the user repair screen: receives the fetched Repaire list on success, or
 * failed(msg) from BaseView.
 */
public interface UserRepairView extends BaseView {

    void queryUserRepairSuccess(List<Repaire> list);
}
