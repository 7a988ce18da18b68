/*
 * View callbacks for the contract form. One receives the ContractTypeAll initial data; four carry
 * no data and only signal that an add or renewal succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.contract.ContractTypeAll;
import com.fenrivex.android.base.BaseView;

public interface ContractAddView extends BaseView{

    void queryInitInformationSuccess(ContractTypeAll contractTypeAll);

    void addTenantContractSuccess();

    void addOwnerContractSuccess();

    void renewalContractSuccess();

    void renewalOwnerContractSuccess();
}
