/*
 * Single view callback that receives the queried list of Contract objects from the contract model.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface TenantContractView extends BaseView{

    void queryTenantContractSuccess(List<Contract> list);
}
