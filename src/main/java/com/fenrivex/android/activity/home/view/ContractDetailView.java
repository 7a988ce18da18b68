/*
 * View callbacks for a contract screen. Note that the bill check result arrives as a String, not a
 * boolean.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.base.BaseView;

public interface ContractDetailView extends BaseView{

    void queryContractDetailSuccess(Contract contract);

    void queryContractIsHaveBillSuccess(String isHaveBill);

    void deleteContractSuccess();

    void resetContractSuccess();
}
